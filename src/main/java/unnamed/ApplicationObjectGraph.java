/*
 * Acts as the application's object graph: it implements several module and component interfaces
 * and AppServices, builds the JSON model registry lazily, and maps each injected activity class to
 * the factory of its graphs. The registry is built on first loadJsonModelRegistry call and cached,
 * with synchronization so concurrent first calls build it only once. Activities look up their
 * factory by class, then call it to make their retained and view graphs. The WorkManager comes
 * from the library's process-wide instance.
 */
package unnamed;

import androidx.work.WorkManager;

import com.twitter.androie.onboarding.core.dialog.OcfDialogFragmentActivity;
import com.twitter.androie.onboarding.core.dialog.di.OcfDialogFragmentGraphs;
import com.twitter.api.graphql.slices.GraphQlSlices;
import com.twitter.api.graphql.slices.SlicesRegistrarFactory;
import com.twitter.model.json.common.JsonModelRegistry;
import com.twitter.model.json.common.JsonModelRegistryFactory;
import com.twitter.notifications.anniversary.AnniversaryActivity;
import com.twitter.notifications.anniversary.AnniversaryGraphs;
import com.twitter.notifications.anniversary.di.retained.AnniversaryRetainedObjectGraph;
import com.twitter.revenue.browser.BrowserWithBottomBarActivity;
import com.twitter.revenue.browser.di.BrowserWithBottomBarGraphs;
import com.twitter.revenue.browser.di.BrowserWithBottomBarRetainedObjectGraph;
import com.twitter.revenue.browser.di.BrowserWithBottomBarViewObjectGraph;
import com.twitter.spaces.contentsharing.TweetViewListenerFactory;
import com.twitter.ui.widget.EditTextModule;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * The application's object graph: it holds what lives as long as the app, stands for the modules
 * whose bindings are static, and knows how to build each injected activity's graphs.
 */
public class ApplicationObjectGraph implements GraphQlSlices,
    AnniversaryRetainedObjectGraph.Component,
    BrowserWithBottomBarRetainedObjectGraph.BrowserRetainedArgsModule,
    BrowserWithBottomBarViewObjectGraph.BrowserWithBottomBarViewModule,
    EditTextModule,
    TweetViewListenerFactory,
    AppServices {

  /**
   * Null until the first loadJsonModelRegistry call; guarded by this object's lock.
   */
  private JsonModelRegistry jsonModelRegistry;

  /**
   * Fixed at construction; an activity class absent from this map has no factory.
   */
  private final Map<Class<?>, ActivityGraphFactory> activityGraphFactories =
      MapBuilder.<Class<?>, ActivityGraphFactory>create()
          .put(OcfDialogFragmentActivity.class, new OcfDialogFragmentGraphs())
          .put(AnniversaryActivity.class, new AnniversaryGraphs())
          .put(BrowserWithBottomBarActivity.class, new BrowserWithBottomBarGraphs())
          .build();

  /**
   * Builds the registry once, from the registrars that ServiceLoader finds and the GraphQL slices'
   * registrar; later calls return it.
   */
  public synchronized JsonModelRegistry loadJsonModelRegistry() {
    // Checked under the lock, so threads racing on the first call still see one registry.
    if (jsonModelRegistry == null) {
      // The set must be mutable for the add below.
      Set<JsonModelRegistry.Registrar> registrars =
          IterableUtils.toSet(ServiceLoader.load(JsonModelRegistry.Registrar.class));
      // Added alongside whatever ServiceLoader found; a set keeps an identical registrar from
      // appearing twice.
      registrars.add(SlicesRegistrarFactory.provideRegistrar());
      jsonModelRegistry = JsonModelRegistryFactory.create(registrars);
    }
    return jsonModelRegistry;
  }

  /** The factory of the object graphs of an {@link InjectedActivity} class. */
  public ActivityGraphFactory getActivityGraphFactory(Class<?> activityClass) {
    // Returns null for a class not in the map.
    return activityGraphFactories.get(activityClass);
  }

  @Override
  public WorkManager getWorkManager() {
    // Returns the process-wide instance, which WorkManager must already have set up.
    return WorkManager.getInstance();
  }
}
