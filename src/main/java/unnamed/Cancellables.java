/*
 * Gives a non-null Cancellable for any input, so callers can call cancel without a null check.
 */
package unnamed;

public final class Cancellables {

  /**
   * One shared no-op, returned for every null.
   */
  private static final Cancellable NONE = () -> { };

  private Cancellables() {
  }

  /** The operation, or for null one that does nothing. */
  public static Cancellable wrap(Cancellable operation) {
    return operation != null ? operation : NONE;
  }

  public interface Cancellable {
    void cancel();
  }
}
