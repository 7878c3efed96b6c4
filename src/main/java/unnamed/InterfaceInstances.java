package unnamed;

/**
 * Another name of {@link ObjectGraphs#get(Class)}.
 */
public final class InterfaceInstances {

  private InterfaceInstances() {
  }

  public static <T> T of(Class<T> type) {
    return ObjectGraphs.get(type);
  }
}
