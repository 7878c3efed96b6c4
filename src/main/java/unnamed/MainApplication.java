package unnamed;

import android.app.Application;

/**
 * The app's start: sets up the object graph before any component runs.
 */
public class MainApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    ObjectGraphs.initialize(new ApplicationObjectGraph());
  }
}
