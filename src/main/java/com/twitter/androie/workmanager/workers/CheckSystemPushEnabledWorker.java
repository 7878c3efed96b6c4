/*
 * Defines a daily periodic WorkManager job. For users in the treatment bucket of
 * SystemPushCheckExperiment, it logs an event and runs the system notification state check. The
 * request builder is created once in the static initializer and handed out through
 * Companion.getWorkRequest, so callers build and enqueue the request themselves.
 */
package com.twitter.androie.workmanager.workers;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

import unnamed.EventLogger;
import unnamed.EventNamespace;
import unnamed.ExperimentBucket;
import unnamed.ExperimentRegistry;
import unnamed.LogEvent;
import unnamed.SystemPushCheckExperiment;
import unnamed.SystemPushStateChecker;

public final class CheckSystemPushEnabledWorker extends Worker {
    public static final Companion Companion = new Companion();
    private static final EventNamespace scribeLogItem;
    private static final PeriodicWorkRequest.Builder periodicWorkRequest;
    private final Context appContext;

    public CheckSystemPushEnabledWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        // The bucket is read on every run, so a change in experiment membership takes effect at
        // the next execution without rescheduling.
        boolean shouldCheck = ExperimentRegistry.Companion.get().isInBucket(SystemPushCheckExperiment.class, ExperimentBucket.TREATMENT);

        if (shouldCheck) {
            EventLogger.log(new LogEvent(CheckSystemPushEnabledWorker.scribeLogItem));
            SystemPushStateChecker.check(NotificationManagerCompat.from(appContext));
        }

        // Success is returned whether or not the check ran, so WorkManager never retries this job.
        ListenableWorker.Result result = ListenableWorker.Result.success();

        return result;
    }

    static {
        EventNamespace namespace = new EventNamespace("jobs", "", "workmanager", "notifications", "check_system_push");
        scribeLogItem = namespace;

        // 86,400,000 ms is 24 hours, and runs are also held back until the battery is not low.
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(CheckSystemPushEnabledWorker.class, 86_400_000L, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder()
                        .setRequiresBatteryNotLow(true)
                        .build());

        periodicWorkRequest = ((PeriodicWorkRequest.Builder) builder);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call returns the same shared builder instance, so changes one caller makes to it
         * are seen by later callers.
         */
        public final PeriodicWorkRequest.Builder getWorkRequest() {
            return CheckSystemPushEnabledWorker.periodicWorkRequest;
        }

    }

}
