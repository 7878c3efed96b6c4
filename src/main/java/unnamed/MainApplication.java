/*
 * Runs once per process: installs the application object graph, sets the app config from the
 * manifest's debuggable flag, starts WorkManager, then schedules background workers.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import com.evernote.android.job.JobManager;
import com.twitter.androie.workmanager.workers.CheckSystemPushEnabledWorker;
import com.twitter.androie.workmanager.workers.DatabaseCleanupWorker;
import com.twitter.util.config.AppConfig;
import com.twitter.util.config.ApplicationConfig;

/**
 * The app's start: sets up the object graph before any component runs.
 */
public class MainApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    // Comes first, so everything after it, and every component later, can reach the graph.
    ObjectGraphs.initialize(new ApplicationObjectGraph());
    boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    AppConfig.set(new ApplicationConfig(debuggable, false));
    // WorkManager must be initialized before work is enqueued below; a second initialize throws
    // IllegalStateException.
    WorkManager.initialize(this);
    scheduleWork(AppServices.get().getWorkManager());
  }

  /** Schedules the periodic workers; work already scheduled under their names is kept. */
  private void scheduleWork(WorkManager workManager) {
    // The scheduler is not kept; only what its constructor does has an effect.
    new DatabaseCleanupWorker.DatabaseCleanupScheduler(workManager, JobManager.create(this));
    workManager.enqueueUniquePeriodicWork("CheckSystemPushEnabledJob",
        ExistingPeriodicWorkPolicy.KEEP,
        CheckSystemPushEnabledWorker.Companion.getWorkRequest().build());
  }
}
