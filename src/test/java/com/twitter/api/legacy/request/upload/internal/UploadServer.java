/*
 * Serves the upload commands on a free local port and points the media_upload_url feature value at
 * it, so uploads made in the same test reach this server. Every request is recorded in commands in
 * arrival order and answered through the status operators, which tests replace before starting an
 * upload. Tests stop it after each test so its threads and port are released.
 */
package com.twitter.api.legacy.request.upload.internal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.twitter.util.config.FeatureConfig;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntUnaryOperator;

/**
 * A media upload endpoint on 127.0.0.1, set as the app's upload URL. INIT answers media id 42 with
 * the status initStatus gives for the segment size; APPEND answers the status appendStatus gives
 * for the segment's length; FINALIZE answers 200.
 */
final class UploadServer {

  /**
   * Handler threads append while the test thread reads, so the list is synchronized and the
   * operators are volatile.
   */
  final List<String> commands = Collections.synchronizedList(new ArrayList<>());
  volatile IntUnaryOperator initStatus = segmentSize -> 200;
  volatile IntUnaryOperator appendStatus = length -> 200;
  private final HttpServer server;

  UploadServer() throws IOException {
    // Port 0 lets the system pick a free port, which is read back for the URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/upload", this::handle);
    server.start();
    FeatureConfig.getInstance().set("media_upload_url",
        "http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
  }

  private void handle(HttpExchange exchange) throws IOException {
    String query = exchange.getRequestURI().getQuery();
    // The body is read in full for every command; for APPEND its length is the segment's size.
    int length = exchange.getRequestBody().readAllBytes().length;
    int status = 200;
    byte[] reply = new byte[0];
    if (query.startsWith("command=INIT")) {
      // 13 is the length of "segment_size=", so everything after it is taken; this parses only
      // when that parameter ends the query.
      String size = query.substring(query.indexOf("segment_size=") + 13);
      commands.add("INIT " + size);
      status = initStatus.applyAsInt(Integer.parseInt(size));
      reply = "{\"media_id\":42}".getBytes(StandardCharsets.UTF_8);
    } else if (query.startsWith("command=APPEND")) {
      commands.add("APPEND " + length);
      status = appendStatus.applyAsInt(length);
    } else {
      commands.add(query);
    }
    // -1 tells HttpServer that no body follows. INIT always sends its media id, even with an error
    // status.
    exchange.sendResponseHeaders(status, reply.length > 0 ? reply.length : -1);
    exchange.getResponseBody().write(reply);
    exchange.close();
  }

  void stop() {
    server.stop(0);
  }
}
