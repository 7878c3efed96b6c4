// Stand-in for androidx.work's WorkManager: keeps the work enqueued under unique names, cancels it
// by name, and runs it by creating the worker class its request names and calling the worker.
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WorkManager {

  private static WorkManager instance;

  private final Context context;
  private final Map<String, WorkRequest> uniqueWork = new HashMap<>();

  private WorkManager(Context context) {
    this.context = context;
  }

  /** Sets up the app's WorkManager, with nothing enqueued. */
  public static synchronized void initialize(Context context) {
    instance = new WorkManager(context.getApplicationContext());
  }

  public static synchronized WorkManager getInstance() {
    // Null before initialize; AndroidX throws IllegalStateException instead.
    return instance;
  }

  public synchronized void cancelUniqueWork(String uniqueWorkName) {
    uniqueWork.remove(uniqueWorkName);
  }

  /** REPLACE drops the work held under the name. */
  public synchronized void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy,
      OneTimeWorkRequest request) {
    uniqueWork.put(uniqueWorkName, request);
  }

  /** KEEP leaves the work held under the name in place. */
  public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName,
      ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
    uniqueWork.putIfAbsent(uniqueWorkName, request);
  }

  /** The request held under the name, or null; stands for getWorkInfosForUniqueWork. */
  public synchronized WorkRequest getUniqueWork(String uniqueWorkName) {
    return uniqueWork.get(uniqueWorkName);
  }

  /**
   * Runs the work held under the name, as WorkManager does once its constraints are met. One-time
   * work that succeeded is done and no longer held; periodic work stays for its next run.
   */
  public ListenableWorker.Result runUniqueWork(String uniqueWorkName) throws Exception {
    // Runs on the caller's thread and ignores the request's constraints and backoff; AndroidX
    // schedules each run itself.
    WorkRequest request = getUniqueWork(uniqueWorkName);
    ListenableWorker worker = request.workerClass
        .getConstructor(Context.class, WorkerParameters.class)
        .newInstance(context, new WorkerParameters());
    ListenableWorker.Result result = worker.startWork();
    if (request instanceof OneTimeWorkRequest && result == ListenableWorker.Result.success()) {
      synchronized (this) {
        uniqueWork.remove(uniqueWorkName, request);
      }
    }
    return result;
  }
}
