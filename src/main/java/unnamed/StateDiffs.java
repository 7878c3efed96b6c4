package unnamed;

public final class StateDiffs {

  private StateDiffs() {
  }

  /** A diff with the watches that the block adds to its builder. */
  public static <S> StateDiff<S> create(b4f<StateDiff.Builder<S>, ?> block) {
    StateDiff.Builder<S> builder = new StateDiff.Builder<>();
    block.invoke(builder);
    return new StateDiff<>(builder.watches);
  }
}
