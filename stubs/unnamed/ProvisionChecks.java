// Stand-in for Dagger's dagger.internal.Preconditions under another name; see
// ProviderPreconditions.
package unnamed;

public final class ProvisionChecks {

  private ProvisionChecks() {
  }

  public static <T> T checkNotNullFromProvides(T value, String message) {
    return ProviderPreconditions.checkNotNull(value, message);
  }
}
