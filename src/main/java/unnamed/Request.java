/*
 * Runs one upload command synchronously on the calling thread. Subclasses supply the query and
 * body and may fill in headers; run then posts them, wraps the answer in a Response, and passes it
 * first to the response handler and then to each listener. cancel only sets a flag that run reads
 * at its start, so a request that is already sending carries on.
 */
package unnamed;

import com.twitter.async.http.HttpResult;
import com.twitter.util.config.FeatureConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * A command of the media upload API: a POST to the upload URL that the feature switch
 * "media_upload_url" gives, with the command in the query and its bytes as the body.
 */
public abstract class Request implements PendingRequest {

  protected final List<NameValuePair<String, String>> headers = new ArrayList<>();
  /**
   * Copy-on-write, so listeners may be added from another thread while run walks the list.
   */
  private final List<RequestListener> listeners = new CopyOnWriteArrayList<>();
  private final UploadOptions requestOptions = new UploadOptions();
  private BiConsumer<Response, Result> responseHandler;
  /**
   * Volatile, so a flag set on one thread is seen by run or by callers on another.
   */
  private volatile boolean cancelled;
  private volatile boolean finished;

  protected abstract String getQuery();

  protected abstract byte[] getBody();

  public UploadOptions getRequestOptions() {
    return requestOptions;
  }

  public void setResponseHandler(BiConsumer<Response, Result> responseHandler) {
    this.responseHandler = responseHandler;
  }

  public void addListener(RequestListener listener) {
    listeners.add(listener);
  }

  @Override
  public void cancel(boolean mayInterrupt) {
    cancelled = true;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  /** Whether the server's answer, or the failure to get one, is in. */
  public boolean isFinished() {
    return finished;
  }

  /**
   * Sends the request unless it was cancelled first, hands the answer to the response handler as
   * an {@link HttpResult}, successful for a 2xx status, then tells the listeners.
   */
  public void run() {
    if (cancelled) {
      return;
    }
    Response response;
    try {
      response = send();
    } catch (IOException e) {
      // A connection or I/O failure becomes code 0 with an empty body, which counts as
      // unsuccessful because 0 / 100 is 0.
      response = new Response(0, "");
    }
    // Set even on failure, and before the handler runs, so the handler already sees the request as
    // finished.
    finished = true;
    if (responseHandler != null) {
      // Integer division picks the status class: 201 gives 2 and succeeds, while 304 gives 3 and
      // 404 gives 4, and both fail.
      responseHandler.accept(response, new Result(new HttpResult(response.code / 100 == 2)));
    }
    for (RequestListener listener : listeners) {
      listener.onComplete(this);
    }
  }

  private Response send() throws IOException {
    String url = FeatureConfig.getInstance().getString("media_upload_url") + "?" + getQuery();
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setConnectTimeout(requestOptions.timeoutMillis);
      connection.setReadTimeout(requestOptions.timeoutMillis);
      connection.setRequestMethod("POST");
      // Without this, getOutputStream throws, and the body could not be sent.
      connection.setDoOutput(true);
      for (NameValuePair<String, String> header : headers) {
        connection.setRequestProperty(header.name, header.value);
      }
      try (OutputStream out = connection.getOutputStream()) {
        out.write(getBody());
      }
      int code = connection.getResponseCode();
      // Statuses of 400 and above carry their body on the error stream, which may be null, hence
      // the check below.
      InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
      String body = "";
      if (in != null) {
        try (InputStream stream = in) {
          body = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
      }
      return new Response(code, body);
    } finally {
      connection.disconnect();
    }
  }
}
