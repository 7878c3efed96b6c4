/*
 * get is synchronized, so the supplier runs at most once even across threads.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * A value made on first use, then kept.
 */
public final class LazyValue<T> {

  private Supplier<T> supplier;
  private T value;

  public LazyValue(Supplier<T> supplier) {
    this.supplier = supplier;
  }

  public synchronized T get() {
    if (supplier != null) {
      value = supplier.get();
      // Dropping the supplier marks the value as made, so a null result is kept as well.
      supplier = null;
    }
    return value;
  }
}
