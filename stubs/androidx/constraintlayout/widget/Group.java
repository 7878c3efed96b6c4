// Stand-in for AndroidX's androidx.constraintlayout.widget.Group: shows or hides together the
// views its app:constraint_referenced_ids attribute names, and takes no space itself.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

public class Group extends View {

  private final String[] referencedNames;

  public Group(Context context, AttributeSet attrs) {
    super(context, attrs);
    String ids = attrs != null ? attrs.getAttributeValue(
        "http://schemas.android.com/apk/res-auto", "constraint_referenced_ids") : null;
    referencedNames = ids != null ? ids.split("\\s*,\\s*") : new String[0];
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(0, 0);
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    ViewParent parent = getParent();
    // Climbs past parents that are not a ConstraintLayout to the nearest one; AndroidX's Group
    // looks only at its direct parent.
    while (parent != null && !(parent instanceof ConstraintLayout)) {
      parent = parent.getParent();
    }
    if (parent == null) {
      return;
    }
    for (String name : referencedNames) {
      int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
      View view = ((View) parent).findViewById(id);
      if (view != null) {
        view.setVisibility(visibility);
      }
    }
  }
}
