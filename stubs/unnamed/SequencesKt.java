// Stand-in for Kotlin's kotlin.sequences.SequencesKt under the name the app calls; it hands the
// work on to the real one.
package unnamed;

import kotlin.sequences.Sequence;

public final class SequencesKt {

  private SequencesKt() {
  }

  /** The values of the sequence for which the predicate gives true, read lazily. */
  public static <T> Sequence<T> filter(Sequence<? extends T> sequence,
      Function1<? super T, Boolean> predicate) {
    return kotlin.sequences.SequencesKt.filter(sequence, predicate);
  }
}
