// Stand-in for AndroidX's androidx.constraintlayout.widget.ConstraintLayout: its children are laid
// out as in a FrameLayout, without constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

  /**
   * This is the only constructor here; the library also has (Context) and (Context, AttributeSet)
   * constructors.
   */
  public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
