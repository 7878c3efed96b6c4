/*
 * Exposes the app-wide WorkManager, with get looking up the AppServices part of the object graphs.
 */
package unnamed;

import androidx.work.WorkManager;

/**
 * The app-wide services, as a part of the application's object graph.
 */
public interface AppServices {

  WorkManager getWorkManager();

  static AppServices get() {
    return ObjectGraphs.get(AppServices.class);
  }
}
