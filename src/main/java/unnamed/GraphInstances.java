package unnamed;

/**
 * Another name of {@link ObjectGraphs#get(Class)}.
 */
public final class GraphInstances {

  private GraphInstances() {
  }

  public static <T> T of(Class<T> type) {
    return ObjectGraphs.get(type);
  }
}
