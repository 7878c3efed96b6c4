// Stand-in for AndroidX's androidx.core.view.ViewGroupKt: the children property of a ViewGroup.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ViewGroupKt {

  private ViewGroupKt() {
  }

  /** The group's children, in order, as they are when iterated. */
  public static Sequence<View> getChildren(ViewGroup group) {
    return () -> new Iterator<View>() {
      private int index;

      @Override
      public boolean hasNext() {
        return index < group.getChildCount();
      }

      @Override
      public View next() {
        // Past the end this gives getChildAt's null; AndroidX's iterator throws
        // IndexOutOfBoundsException.
        return group.getChildAt(index++);
      }
    };
  }
}
