/*
 * Keeps one application-wide graph in a static field: initialize replaces it, get returns it (null
 * before initialize), and get(Class) casts it.
 */
package unnamed;

/**
 * Holds the application's object graph, set up where the app starts.
 */
public final class ObjectGraphs {

  private static ApplicationObjectGraph graph;

  private ObjectGraphs() {
  }

  public static void initialize(ApplicationObjectGraph applicationGraph) {
    graph = applicationGraph;
  }

  public static boolean isInitialized() {
    return graph != null;
  }

  public static ApplicationObjectGraph get() {
    return graph;
  }

  /**
   * The graph, as the type of one of its parts.
   */
  public static <T> T get(Class<T> type) {
    // Throws ClassCastException if the graph is not of that type; before initialize, Class.cast
    // gives null.
    return type.cast(get());
  }
}
