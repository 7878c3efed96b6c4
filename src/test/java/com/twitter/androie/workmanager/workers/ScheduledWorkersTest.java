/*
 * Checks the periodic work requests that are already in the app's WorkManager when a test starts,
 * then runs them with runUniqueWork and compares what they write under the "scribe" log tag. Each
 * test reads the queued request and asserts its worker class and interval. It then changes the
 * feature or app config between runs and matches the collected log messages in order. scribed()
 * and log() turn that log into strings of the same shape the workers write, so whole runs can be
 * compared as lists.
 */
package com.twitter.androie.workmanager.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker.Result;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.evernote.android.job.JobManager;
import com.twitter.app.common.account.UserInfo;
import com.twitter.util.config.AppConfig;
import com.twitter.util.config.ApplicationConfig;
import com.twitter.util.config.FeatureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.AppServices;
import unnamed.User;

/** The workers as the app schedules them at start. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledWorkersTest {

  private static final String PUSH_JOB = "CheckSystemPushEnabledJob";
  private static final String CLEANUP_JOB = "DatabaseCleanUpJob_v2";

  /**
   * Taken from the app's services, so the unique work names below are found without the test
   * enqueueing anything.
   */
  private final WorkManager workManager = AppServices.get().getWorkManager();

  /**
   * Returns every message logged under the "scribe" tag so far, oldest first, so a test sees all
   * of its runs together.
   */
  private static List<String> scribed() {
    return ShadowLog.getLogsForTag("scribe").stream().map(log -> log.msg)
        .collect(Collectors.toList());
  }

  /**
   * Builds the scribe line a worker writes: the event name and the items array, with items left
   * empty when a worker logs none.
   */
  private static String log(String eventName, String items) {
    return "{\"event_name\":\"" + eventName + "\",\"items\":[" + items + "]}";
  }

  @Test
  public void pushCheckRunsDailyAndChecksForTreatmentOnly() throws Exception {
    PeriodicWorkRequest request = (PeriodicWorkRequest) workManager.getUniqueWork(PUSH_JOB);
    assertEquals(CheckSystemPushEnabledWorker.class, request.workerClass);
    // 86,400,000 ms is 24 hours.
    assertEquals(86_400_000L, request.intervalMillis);
    assertTrue(request.constraints.requiresBatteryNotLow);

    // Under the control value the worker succeeds without writing any scribe line.
    FeatureConfig.getInstance().set("SystemPushCheckExperiment", "control");
    assertSame(Result.success(), workManager.runUniqueWork(PUSH_JOB));
    assertEquals(List.of(), scribed());

    FeatureConfig.getInstance().set("SystemPushCheckExperiment", "treatment");
    // With notifications turned off on the shadow NotificationManager, the treatment run logs the
    // check event and then the disabled event.
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
        .setNotificationsEnabled(false);
    assertSame(Result.success(), workManager.runUniqueWork(PUSH_JOB));
    assertEquals(List.of(log("jobs::workmanager:notifications:check_system_push", ""),
        log("notifications::system_push::disabled", "")), scribed());
  }

  @Test
  public void cleanupRunsForEveryUserWithTheLegacyTableOnDebugAndInternalBuilds()
      throws Exception {
    PeriodicWorkRequest request = (PeriodicWorkRequest) workManager.getUniqueWork(CLEANUP_JOB);
    assertEquals(DatabaseCleanupWorker.class, request.workerClass);
    // 28,800,000 ms is 8 hours.
    assertEquals(28_800_000L, request.intervalMillis);
    UserInfo.add(new User(1));
    UserInfo.add(new User(2));

    // Three runs under three configs: the default one logs the plain cleanup event for both users,
    // and each of the two ApplicationConfig values set afterwards logs the legacy_table event for
    // both users, giving six lines in user order.
    assertSame(Result.success(), workManager.runUniqueWork(CLEANUP_JOB));
    AppConfig.set(new ApplicationConfig(true, false));
    assertSame(Result.success(), workManager.runUniqueWork(CLEANUP_JOB));
    AppConfig.set(new ApplicationConfig(false, true));
    assertSame(Result.success(), workManager.runUniqueWork(CLEANUP_JOB));

    String current = "jobs:workmanager:database::cleanup";
    String legacy = "jobs:workmanager:database:legacy_table:cleanup";
    assertEquals(List.of(log(current, "{\"user_id\":1}"), log(current, "{\"user_id\":2}"),
        log(legacy, "{\"user_id\":1}"), log(legacy, "{\"user_id\":2}"),
        log(legacy, "{\"user_id\":1}"), log(legacy, "{\"user_id\":2}")), scribed());
  }

  @Test
  public void cleanupSchedulerCancelsTheOldJobAndKeepsScheduledCleanup() {
    WorkRequest scheduled = workManager.getUniqueWork(CLEANUP_JOB);
    JobManager jobManager = JobManager.instance();
    jobManager.schedule("DatabaseCleanUpJob");
    workManager.enqueueUniqueWork("DatabaseCleanUpJob", ExistingWorkPolicy.REPLACE,
        new OneTimeWorkRequest.Builder(DatabaseCleanupWorker.class).build());

    // Building the scheduler is enough, because its constructor does the cancelling and removal
    // that the assertions check.
    new DatabaseCleanupWorker.DatabaseCleanupScheduler(workManager, jobManager);

    // Zero left to cancel means the old job is already cancelled; the work under the old unique
    // name is gone, while the periodic request is still the very same object.
    assertEquals(0, jobManager.cancelAllForTag("DatabaseCleanUpJob"));
    assertNull(workManager.getUniqueWork("DatabaseCleanUpJob"));
    assertSame(scheduled, workManager.getUniqueWork(CLEANUP_JOB));
  }
}
