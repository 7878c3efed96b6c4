// Stand-in for Dagger's dagger.internal.Preconditions under the name the app calls; see
// ProviderPreconditions.
package unnamed;

public final class Preconditions {

  private Preconditions() {
  }

  public static <T> T checkNotNull(T value, String message) {
    return ProviderPreconditions.checkNotNull(value, message);
  }
}
