package unnamed;

public final class ProviderPreconditions {

  private ProviderPreconditions() {
  }

  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
