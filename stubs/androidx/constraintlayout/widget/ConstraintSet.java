// Stand-in for AndroidX's androidx.constraintlayout.widget.ConstraintSet: the size and visibility
// of each child of a ConstraintLayout by the child's id, taken from the layout, another set or a
// layout resource, and applied back to the layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {

  /** android:id, layout_width and layout_height, in the order the framework needs. */
  private static final int[] ATTRS = {
      android.R.attr.id, android.R.attr.layout_width, android.R.attr.layout_height};

  private final Map<Integer, Constraint> constraints = new HashMap<>();

  /** The children as they are now; children without an id are left out. */
  public void clone(ConstraintLayout layout) {
    constraints.clear();
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      // A child without an id is skipped here, whereas the library's clone throws a
      // RuntimeException because it needs every child to have an id.
      if (child.getId() != View.NO_ID) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        constraints.put(child.getId(),
            new Constraint(params.width, params.height, child.getVisibility()));
      }
    }
  }

  public void clone(ConstraintSet set) {
    constraints.clear();
    for (Map.Entry<Integer, Constraint> entry : set.constraints.entrySet()) {
      Constraint constraint = entry.getValue();
      constraints.put(entry.getKey(),
          new Constraint(constraint.width, constraint.height, constraint.visibility));
    }
  }

  /**
   * Each view with an id in the layout resource sets the width and height its
   * attributes give; what it leaves out stays as it was.
   */
  public void load(Context context, int resourceId) {
    XmlResourceParser parser = context.getResources().getLayout(resourceId);
    try {
      for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          TypedArray attributes = context.obtainStyledAttributes(parser, ATTRS);
          int id = attributes.getResourceId(0, View.NO_ID);
          if (id != View.NO_ID) {
            // Only the two sizes are read from each tag, whereas the library's load also reads the
            // layout_constraint attributes, margins and visibility.
            Constraint constraint = get(id);
            constraint.width = attributes.getLayoutDimension(1, constraint.width);
            constraint.height = attributes.getLayoutDimension(2, constraint.height);
          }
          attributes.recycle();
        }
      }
    } catch (XmlPullParserException | IOException e) {
      throw new IllegalArgumentException("Couldn't read constraints " + resourceId, e);
    } finally {
      parser.close();
    }
  }

  public void setVisibility(int viewId, int visibility) {
    get(viewId).visibility = visibility;
  }

  /** Gives each child with a constraint its size and visibility. */
  public void applyTo(ConstraintLayout layout) {
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      Constraint constraint = constraints.get(child.getId());
      if (constraint != null) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        params.width = constraint.width;
        params.height = constraint.height;
        child.setLayoutParams(params);
        child.setVisibility(constraint.visibility);
      }
    }
  }

  private Constraint get(int viewId) {
    return constraints.computeIfAbsent(viewId, id -> new Constraint(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE));
  }

  private static final class Constraint {

    int width;
    int height;
    int visibility;

    Constraint(int width, int height, int visibility) {
      this.width = width;
      this.height = height;
      this.visibility = visibility;
    }
  }
}
