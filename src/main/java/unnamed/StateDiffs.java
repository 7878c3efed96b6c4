/*
 * Runs the caller's block against a fresh builder, then wraps every watch the block added into a
 * new StateDiff.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateDiffs {

  private StateDiffs() {
  }

  /** A diff with the watches that the block adds to its builder. */
  public static <S> StateDiff<S> create(Function1<StateDiff.Builder<S>, ?> block) {
    StateDiff.Builder<S> builder = new StateDiff.Builder<>();
    block.invoke(builder);
    return new StateDiff<>(builder.watches);
  }
}
