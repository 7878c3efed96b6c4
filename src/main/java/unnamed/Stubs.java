package unnamed;

/**
 * Another name of {@link ObjectGraphs#get(Class)}.
 */
public final class Stubs {

  private Stubs() {
  }

  public static <T> T of(Class<T> type) {
    return ObjectGraphs.get(type);
  }
}
