/*
 * Drives SegmentScheduler against a local UploadServer and records every listener callback as a
 * string in a blocking queue, so the test thread can wait for events that arrive asynchronously.
 * upload() starts a scheduler and collects events up to the first one that is not progress. The
 * tests then compare those events with the APPEND lengths the server saw. Each test instance
 * starts its own server, and the server is stopped after each test.
 */
package com.twitter.api.legacy.request.upload.internal;

import static org.junit.Assert.assertEquals;

import com.twitter.async.http.RequestExecutor;
import com.twitter.util.user.UserIdentifier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.MediaUploadSpec;
import unnamed.UploadOptions;

@RunWith(RobolectricTestRunner.class)
public class SegmentSchedulerTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final UploadServer server = new UploadServer();
  /**
   * Listener callbacks add here from the upload's threads, and the test thread takes from it with
   * a timeout.
   */
  private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

  /**
   * Needed because the server field's initializer throws IOException, which every constructor then
   * has to declare.
   */
  public SegmentSchedulerTest() throws Exception {
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private SegmentScheduler scheduler(File file, int chunkSize) {
    MediaUploadSpec spec = new MediaUploadSpec(file, new MediaUploadSpec.MediaInfo("video/mp4"));
    return new SegmentScheduler(RuntimeEnvironment.getApplication(), new UserIdentifier(1), spec,
        42, new SegmentScheduler.Listener() {
          @Override
          public void onProgress(int globalProgress) {
            events.add("progress " + globalProgress);
          }

          @Override
          public void onComplete() {
            events.add("complete");
          }

          @Override
          public void onError(int errorCode, Exception exception) {
            events.add(errorCode + " " + exception.getMessage());
          }
        }, chunkSize, false, new UploadOptions(), new RequestExecutor());
  }

  private File file(int length) throws Exception {
    File file = folder.newFile();
    // The file holds only zero bytes, so its length alone decides the segments.
    Files.write(file.toPath(), new byte[length]);
    return file;
  }

  /** The events up to the first that ends the upload. */
  private List<String> upload(File file, int chunkSize) throws Exception {
    scheduler(file, chunkSize).start();
    List<String> received = new ArrayList<>();
    String event;
    do {
      // A timeout gives null, which is added too and ends the loop, so a stalled upload shows up
      // as null in the compared list.
      event = events.poll(10, TimeUnit.SECONDS);
      received.add(event);
    } while (event != null && event.startsWith("progress"));
    return received;
  }

  @Test
  public void segmentsAreAppendedInTurnAndTheUploadCompletesAfterTheLast() throws Exception {
    // 200,000 bytes in 65,536-byte chunks gives three full segments and a last one of 200,000 −
    // 196,608 = 3,392. Progress is the bytes sent so far as a floored percentage: 65,536/200,000 =
    // 32.7 → 32, then 65.5 → 65, then 98.3 → 98, then 100.
    assertEquals(List.of("progress 32", "progress 65", "progress 98", "progress 100", "complete"),
        upload(file(200_000), 65_536));
    assertEquals(List.of("APPEND 65536", "APPEND 65536", "APPEND 65536", "APPEND 3392"),
        server.commands);
  }

  @Test
  public void failedSegmentIsRetriedWithHalvedChunksDownTo64KiB() throws Exception {
    // Fails every segment longer than 64 KiB.
    server.appendStatus = length -> length > 65_536 ? 500 : 200;

    // The chunk halves from 1,048,576 to 524,288, 262,144 and 131,072, and each of these still
    // covers the whole 100,000-byte file and fails. At 65,536 the segment passes (65.5% → 65), and
    // the remaining 34,464 bytes follow.
    assertEquals(List.of("progress 65", "progress 100", "complete"),
        upload(file(100_000), 1_048_576));
    assertEquals(List.of("APPEND 100000", "APPEND 100000", "APPEND 100000", "APPEND 100000",
        "APPEND 65536", "APPEND 34464"), server.commands);
  }

  @Test
  public void uploadFailsOnceSegmentsOfTheSmallestChunkKeepFailing() throws Exception {
    server.appendStatus = length -> 500;

    // Once segments of the 65,536 minimum also fail, the listener gets error 1005 with this
    // message and no further event.
    assertEquals(List.of("1005 Append Operation reached max retries with min chunk size: 65536"),
        upload(file(100_000), 1_048_576));
  }

  @Test
  public void unreadableFileFailsWithError1008() throws Exception {
    File file = file(100_000);
    SegmentScheduler scheduler = scheduler(file, 65_536);
    // The file is deleted after the scheduler is built but before start, so reading it fails; only
    // the error code is checked.
    Files.delete(file.toPath());

    scheduler.start();

    assertEquals("1008", events.poll(10, TimeUnit.SECONDS).split(" ")[0]);
  }
}
