// Stand-in for Dagger's dagger.internal.Preconditions under its obfuscated name: c() is
// checkNotNullFromProvides(); see ProviderPreconditions.
package unnamed;

public final class yhe {

  private yhe() {
  }

  public static <T> T c(T value, String message) {
    return ProviderPreconditions.checkNotNull(value, message);
  }
}
