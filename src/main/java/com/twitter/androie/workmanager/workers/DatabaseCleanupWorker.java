/*
 * Runs database cleanup for each user id from UserIdentifier.Companion.getAllUserIds on a periodic
 * WorkManager job. doWork passes fixed page and section names and sets the legacy-table flag only
 * on debug or internal builds. Constructing DatabaseCleanupScheduler does the scheduling. It
 * cancels anything registered as DatabaseCleanUpJob in both JobManager and WorkManager, then
 * enqueues DatabaseCleanUpJob_v2.
 */
package com.twitter.androie.workmanager.workers;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evernote.android.job.JobManager;
import com.twitter.app.common.account.AccountUserInfo;
import com.twitter.app.common.account.UserInfo;
import com.twitter.util.config.AppConfig;
import com.twitter.util.config.ApplicationConfig;
import com.twitter.util.user.UserIdentifier;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.DatabaseCleaner;

public final class DatabaseCleanupWorker extends Worker {
    public static final DatabaseCleanupWorker.CleanupCompanion Companion = new DatabaseCleanupWorker.CleanupCompanion();

    @Override
    public Result doWork() {
        ApplicationConfig config = AppConfig.get();
        DatabaseCleanupWorker.Companion.logForAllUsers("jobs", "workmanager", config.isDebugBuild() || config.isInternalBuild());
        // Success is returned once the loop finishes, and no per-user outcome is reported back to
        // WorkManager.
        Result result = Result.success();

        return result;
    }

    public DatabaseCleanupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static final class CleanupCompanion {

        public final void logForAllUsers(String page, String section, boolean useLegacyTable) {
            Iterator iterator = UserIdentifier.Companion.getAllUserIds().iterator();

            while (iterator.hasNext()) {
                // Users are handled one at a time in iteration order, and UserInfo.get supplies
                // the user object that DatabaseCleaner receives.
                UserIdentifier userId = (UserIdentifier) iterator.next();
                AccountUserInfo wrapper = UserInfo.get(userId);
                DatabaseCleaner.cleanup(wrapper.getUser(), page, section, useLegacyTable);
            }

        }

        private CleanupCompanion() {
        }

    }

    public static final class DatabaseCleanupScheduler {
        public DatabaseCleanupScheduler(WorkManager workManager, JobManager jobManager) {
            jobManager.cancelAllForTag("DatabaseCleanUpJob");
            workManager.cancelUniqueWork("DatabaseCleanUpJob");
            // KEEP leaves an already enqueued _v2 job untouched, so building the scheduler again
            // does not reset its 8-hour (28,800,000 ms) period.
            workManager.enqueueUniquePeriodicWork("DatabaseCleanUpJob_v2", ExistingPeriodicWorkPolicy.KEEP, new PeriodicWorkRequest.Builder(DatabaseCleanupWorker.class, 28_800_000L, TimeUnit.MILLISECONDS)
                    .setConstraints(new Constraints.Builder()
                            .setRequiresBatteryNotLow(true)
                            .build())
                    .build());
        }
    }
}
