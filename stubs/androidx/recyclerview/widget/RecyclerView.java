// Stand-in for AndroidX's androidx.recyclerview.widget.RecyclerView: only the parts the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {

  protected RecyclerView(Context context) {
    super(context);
  }

  /** Holds the views of one list row. */
  public abstract static class ViewHolder {

    public final View itemView;

    public ViewHolder(View itemView) {
      if (itemView == null) {
        throw new IllegalArgumentException("itemView may not be null");
      }
      this.itemView = itemView;
    }
  }
}
