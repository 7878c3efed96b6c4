package unnamed;

import androidx.work.WorkManager;

import com.twitter.api.graphql.slices.GraphQlSlices;
import com.twitter.api.graphql.slices.SlicesRegistrarFactory;
import com.twitter.model.json.common.JsonModelRegistry;
import com.twitter.model.json.common.JsonModelRegistryFactory;

import java.util.ServiceLoader;
import java.util.Set;

/**
 * The application's object graph: it holds what lives as long as the app.
 */
public class ApplicationObjectGraph implements GraphQlSlices, AppServices {

  private JsonModelRegistry jsonModelRegistry;

  /**
   * Builds the registry once, from the registrars that ServiceLoader finds and the GraphQL slices'
   * registrar; later calls return it.
   */
  public synchronized JsonModelRegistry loadJsonModelRegistry() {
    if (jsonModelRegistry == null) {
      Set<JsonModelRegistry.Registrar> registrars =
          IterableUtils.toSet(ServiceLoader.load(JsonModelRegistry.Registrar.class));
      registrars.add(SlicesRegistrarFactory.provideRegistrar());
      jsonModelRegistry = JsonModelRegistryFactory.create(registrars);
    }
    return jsonModelRegistry;
  }

  @Override
  public WorkManager getWorkManager() {
    return WorkManager.getInstance();
  }
}
