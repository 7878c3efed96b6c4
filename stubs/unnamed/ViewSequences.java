// Stand-in for AndroidX's androidx.core.view.ViewGroupKt: children() is the children property.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewSequences {

  private ViewSequences() {
  }

  /** The group's children, in order, as they are when iterated. */
  public static Sequence<View> children(ViewGroup group) {
    return () -> new Iterator<View>() {
      private int index;

      @Override
      public boolean hasNext() {
        return index < group.getChildCount();
      }

      @Override
      public View next() {
        return group.getChildAt(index++);
      }
    };
  }
}
