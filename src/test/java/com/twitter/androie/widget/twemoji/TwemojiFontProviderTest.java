/*
 * Tests the emoji font provider against a local HTTP server. A cached font with the current suffix
 * is given at once. A missing font is fetched by a unique background worker with set backoff and
 * network rules. A worker with no URL asks for a retry without downloading. The init config's
 * metadata loader reports one failure.
 */
package com.twitter.androie.widget.twemoji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ListenableWorker.Result;
import androidx.work.NetworkType;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.sun.net.httpserver.HttpServer;
import com.twitter.util.config.FeatureConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AppServices;

@RunWith(RobolectricTestRunner.class)
public class TwemojiFontProviderTest {

  /**
   * The body the server returns, compared byte for byte with the downloaded file.
   */
  private static final byte[] FONT = {1, 2, 3, 4};
  /**
   * The name of the unique work that the provider enqueues and the tests look up.
   */
  private static final String JOB = "TwemojiFontDownloadJob";

  private final Context context = RuntimeEnvironment.getApplication();
  private final WorkManager workManager = AppServices.get().getWorkManager();
  /**
   * Counts the requests the server handles, so a test can prove that no download happened.
   */
  private final AtomicInteger downloads = new AtomicInteger();
  private final List<File> files = new ArrayList<>();
  private HttpServer server;

  @Before
  public void serveFont() throws Exception {
    // Port 0 lets the system pick a free port, which is read back when the font URL is built.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/font.ttf", exchange -> {
      downloads.incrementAndGet();
      exchange.sendResponseHeaders(200, FONT.length);
      exchange.getResponseBody().write(FONT);
      exchange.close();
    });
    server.start();
    // Points the provider at this server and sets the suffix _2, so the expected cache file name
    // ends in _2.
    FeatureConfig.getInstance().set("twemoji_font_url",
        "http://127.0.0.1:" + server.getAddress().getPort() + "/font.ttf");
    FeatureConfig.getInstance().set("twemoji_font_file_suffix", "_2");
  }

  @After
  public void stopServer() {
    server.stop(0);
  }

  @Test
  public void cachedFileIsGivenAtOnce() throws Exception {
    // A file already named for the current suffix must be returned with no work scheduled.
    File cached = new File(context.getCacheDir(), "CachedTwitterColorEmojiCompat.ttf_2");
    assertTrue(cached.createNewFile());

    // files is checked right after subscribe, so the cached file must be emitted synchronously.
    TwemojiFontProvider.create(context).getFontFile().subscribe(file -> files.add(file));

    assertEquals(List.of(cached), files);
    assertNull(workManager.getUniqueWork(JOB));
  }

  @Test
  public void missingFileIsDownloadedByTheScheduledWorker() throws Exception {
    // A file with the old suffix _1 must be deleted and must not count as cached.
    File stale = new File(context.getCacheDir(), "CachedTwitterColorEmojiCompat.ttf_1");
    assertTrue(stale.createNewFile());

    TwemojiFontProvider.create(context).getFontFile().subscribe(file -> files.add(file));

    assertFalse(stale.exists());
    assertTrue(files.isEmpty());
    // The scheduled request must use exponential backoff starting at ten seconds and run only on
    // an unmetered network.
    WorkRequest request = workManager.getUniqueWork(JOB);
    assertEquals(TwemojiFontDownloadWorker.class, request.workerClass);
    assertEquals(BackoffPolicy.EXPONENTIAL, request.backoffPolicy);
    assertEquals(10_000L, request.backoffDelayMillis);
    assertEquals(NetworkType.UNMETERED, request.constraints.requiredNetworkType);

    // Running the work by hand downloads the font; the waiting subscriber then gets the new _2
    // file, and the unique work is gone.
    assertSame(Result.success(), workManager.runUniqueWork(JOB));

    File font = new File(context.getCacheDir(), "CachedTwitterColorEmojiCompat.ttf_2");
    assertEquals(List.of(font), files);
    assertArrayEquals(FONT, Files.readAllBytes(font.toPath()));
    assertNull(workManager.getUniqueWork(JOB));
  }

  @Test
  public void workerWithoutUrlRetriesWithoutDownloading() throws Exception {
    // An empty URL setting leaves the worker nothing to fetch, so it returns retry and the server
    // sees no request.
    FeatureConfig.getInstance().set("twemoji_font_url", "");
    TwemojiFontProvider.create(context).getFontFile().subscribe(file -> files.add(file));

    assertSame(Result.retry(), workManager.runUniqueWork(JOB));

    assertEquals(0, downloads.get());
    assertTrue(files.isEmpty());
  }

  @Test
  public void initConfigLoaderReportsFailure() {
    List<Throwable> failures = new ArrayList<>();
    // Loading through the init config's metadata loader must call onFailed once, with an
    // IllegalStateException.
    new TwemojiInitConfig().getMetadataRepoLoader().load(new EmojiCompat.MetadataRepoLoaderCallback() {
      @Override
      public void onFailed(Throwable throwable) {
        failures.add(throwable);
      }
    });

    assertEquals(1, failures.size());
    assertEquals(IllegalStateException.class, failures.get(0).getClass());
  }
}
