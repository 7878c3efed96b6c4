/*
 * Runs SegmentedUploadRequest against a local UploadServer, which answers INIT with a status
 * chosen by segment size. Each test checks the one result delivered, the commands the server
 * received and the last "scribe" log line. Every request uploads a 100,000-byte file and is given
 * a list of segment sizes to try in order. INIT failures decide whether it moves to the next size
 * or fails, and retry() starts it again. The results queue lets the test thread wait for a
 * callback that arrives from another thread.
 */
package com.twitter.api.legacy.request.upload.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.twitter.async.http.RequestExecutor;
import com.twitter.util.user.UserIdentifier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.MediaOptions;
import unnamed.MediaUploadSpec;
import unnamed.NameValuePair;
import unnamed.SegmentResult;
import unnamed.UploadParams;
import unnamed.UploadSink;

@RunWith(RobolectricTestRunner.class)
public class SegmentedUploadRequestTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final UploadServer server = new UploadServer();
  private final BlockingQueue<SegmentResult> results = new LinkedBlockingQueue<>();

  public SegmentedUploadRequestTest() throws Exception {
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * Every segment size tried here is larger than the 100,000-byte file, so a successful upload is
   * one INIT, one APPEND of the whole file and a FINALIZE.
   */
  private SegmentedUploadRequest request(List<Integer> segmentSizes) throws Exception {
    File file = folder.newFile();
    Files.write(file.toPath(), new byte[100_000]);
    MediaUploadSpec spec = new MediaUploadSpec(file, new MediaUploadSpec.MediaInfo("video/mp4"));
    List<NameValuePair<String, String>> headers = List.of();
    return new SegmentedUploadRequest(RuntimeEnvironment.getApplication(), new UserIdentifier(1),
        spec, results::add, null, segmentSizes, headers, new UploadParams("tweet_video"),
        new MediaOptions(), new Point(640, 480), new RequestExecutor(), new UploadSink());
  }

  /** The upload's one result: no second one follows. */
  private SegmentResult result() throws Exception {
    SegmentResult result = results.poll(10, TimeUnit.SECONDS);
    // Waiting another 300 ms for a second result catches a request that reports twice.
    assertNull(results.poll(300, TimeUnit.MILLISECONDS));
    return result;
  }

  /**
   * Reads the newest scribe line, so it must be called after the result has arrived. It checks the
   * action in the event name and the media fields at the line's end.
   */
  private static void assertLogged(String action) {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("scribe");
    String log = logs.get(logs.size() - 1).msg;
    assertTrue(log, log.startsWith("{\"event_name\":\"app::segmented_uploader::" + action + "\""));
    assertTrue(log, log.endsWith(",\"media_type\":\"video/mp4\",\"length\":100000,\"size\":100000,"
        + "\"category\":\"tweet_video\"}]}"));
  }

  @Test
  public void error1009MovesToTheNextSegmentSize() throws Exception {
    // INIT answers 413 only for sizes above 1 MiB, so the first size fails and the second
    // succeeds.
    server.initStatus = segmentSize -> segmentSize > 1_048_576 ? 413 : 200;

    request(List.of(4_194_304, 1_048_576)).start();

    assertTrue(result().success);
    assertEquals(List.of("INIT 4194304", "INIT 1048576", "APPEND 100000",
        "command=FINALIZE&media_id=42"), server.commands);
    // Succeeding after a size change is logged as a retry, not a success.
    assertLogged("retry");
  }

  @Test
  public void otherErrorFailsAtOnce() throws Exception {
    // A 500 does not move on to the next size, so the request stops after the first INIT and
    // reports that code.
    server.initStatus = segmentSize -> 500;

    request(List.of(4_194_304, 1_048_576)).start();

    assertEquals(500, result().errorCode);
    assertEquals(List.of("INIT 4194304"), server.commands);
    assertLogged("failure");
  }

  @Test
  public void retryOnceAllSizesWereTriedStartsAgainWithTheLast() throws Exception {
    server.initStatus = segmentSize -> 500;
    SegmentedUploadRequest request = request(List.of(1_048_576));
    request.start();
    assertEquals(500, result().errorCode);

    server.initStatus = segmentSize -> 200;
    // With every size already tried, retry() starts again from the last size, 1,048,576, and the
    // upload, now successful, is logged as a retry.
    request.retry();

    assertTrue(result().success);
    assertEquals(List.of("INIT 1048576", "INIT 1048576", "APPEND 100000",
        "command=FINALIZE&media_id=42"), server.commands);
    assertLogged("retry");
  }

  @Test
  public void firstSizeSuccessIsLoggedAsSuccess() throws Exception {
    request(List.of(1_048_576)).start();

    assertTrue(result().success);
    assertLogged("success");
  }
}
