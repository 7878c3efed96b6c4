/*
 * Keeps the previous state and a list of watches, each pairing Kotlin properties with a block.
 * Builder.watch collects them, and update runs the blocks in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

/**
 * Runs the blocks watching a state's properties when one of those properties changes: on
 * {@link #update}, each block whose properties differ from the previous state's (or all blocks,
 * for the first state) gets the new state.
 */
public final class StateDiff<S> {

  private final List<Watch<S>> watches;
  private S previous;

  StateDiff(List<Watch<S>> watches) {
    this.watches = watches;
  }

  @SuppressWarnings("unchecked")
  public void update(S state) {
    S last = previous;
    // Stored before the blocks run, so after a null state the next update behaves like the first
    // one and runs every block.
    previous = state;
    for (Watch<S> watch : watches) {
      boolean changed = last == null;
      for (KProperty1 property : watch.properties) {
        // For the first state, each property is compared with itself. areEqual handles nulls
        // without throwing, and |= keeps reading every property even after one differs.
        changed |= !Intrinsics.areEqual(property.get(last != null ? last : state),
            property.get(state));
      }
      if (changed) {
        // A watch with no properties runs only on the first update.
        watch.block.invoke(state);
      }
    }
  }

  private static final class Watch<S> {

    final KProperty1[] properties;
    final Function1<S, ?> block;

    Watch(KProperty1[] properties, Function1<S, ?> block) {
      this.properties = properties;
      this.block = block;
    }
  }

  /** Collects the blocks and the properties each one watches. */
  public static final class Builder<S> {

    final List<Watch<S>> watches = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void watch(KProperty1[] properties, Function1 block) {
      watches.add(new Watch<S>(properties, block));
    }
  }
}
