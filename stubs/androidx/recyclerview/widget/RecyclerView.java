// Stand-in for AndroidX's androidx.recyclerview.widget.RecyclerView: only the parts the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that makes a row for each adapter item, stacks the rows along its layout manager's
 * orientation with the space its item decorations ask for, and lets the decorations draw.
 */
public class RecyclerView extends ViewGroup {

  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;

  private final List<ItemDecoration> itemDecorations = new ArrayList<>();
  private final State state = new State();
  private LayoutManager layoutManager;

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  /** Holds the views of one list row. */
  public abstract static class ViewHolder {

    public final View itemView;
    int position = -1;

    public ViewHolder(View itemView) {
      if (itemView == null) {
        throw new IllegalArgumentException("itemView may not be null");
      }
      this.itemView = itemView;
    }

    /** The item this row shows, or -1 (NO_POSITION) while it shows none. */
    public final int getAdapterPosition() {
      return position;
    }
  }

  /** Makes and binds a row for each item. */
  public abstract static class Adapter<VH extends ViewHolder> {

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);
  }

  /** Adds space around rows and draws under them. */
  public abstract static class ItemDecoration {

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView parent, State state) {
    }
  }

  /** State of the list while it is laid out and drawn. */
  public static class State {
  }

  /** Lays rows out one after the other along its orientation. */
  public static class LayoutManager {

    /**
     * AndroidX's LayoutManager is abstract and takes no orientation; here RecyclerView.onLayout
     * stacks rows by this value, as a LinearLayoutManager would.
     */
    final int orientation;
    RecyclerView recyclerView;

    public LayoutManager(int orientation) {
      this.orientation = orientation;
    }

    public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
      recyclerView.getDecoratedBoundsWithMargins(view, outBounds);
    }

    public int getPosition(View view) {
      return recyclerView.getChildViewHolder(view).position;
    }
  }

  static class LayoutParams extends MarginLayoutParams {

    final Rect decorInsets = new Rect();
    ViewHolder viewHolder;

    LayoutParams(ViewGroup.LayoutParams source) {
      super(source != null ? source : new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
    }
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    layoutManager.recyclerView = this;
    requestLayout();
  }

  public LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void addItemDecoration(ItemDecoration decoration) {
    itemDecorations.add(decoration);
    requestLayout();
  }

  /** Replaces the rows with one bound row for each of the adapter's items. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public void setAdapter(Adapter adapter) {
    removeAllViews();
    // Creates and binds a row for every item at once, always with view type 0; AndroidX creates
    // rows only for what is visible, during layout.
    for (int position = 0; position < adapter.getItemCount(); position++) {
      ViewHolder holder = adapter.onCreateViewHolder(this, 0);
      adapter.onBindViewHolder(holder, position);
      holder.position = position;
      LayoutParams params = new LayoutParams(holder.itemView.getLayoutParams());
      params.viewHolder = holder;
      addView(holder.itemView, params);
    }
  }

  public ViewHolder getChildViewHolder(View child) {
    return ((LayoutParams) child.getLayoutParams()).viewHolder;
  }

  /** The row's bounds with its decoration space and margins. */
  public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
    LayoutParams params = (LayoutParams) view.getLayoutParams();
    Rect insets = params.decorInsets;
    outBounds.set(view.getLeft() - insets.left - params.leftMargin,
        view.getTop() - insets.top - params.topMargin,
        view.getRight() + insets.right + params.rightMargin,
        view.getBottom() + insets.bottom + params.bottomMargin);
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // The rows are not measured: the size comes from the specs alone, so wrap_content does not fit
    // the content as it does in AndroidX.
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
        getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (layoutManager == null) {
      return;
    }
    boolean vertical = layoutManager.orientation == VERTICAL;
    int offset = vertical ? getPaddingTop() : getPaddingLeft();
    Rect itemOffsets = new Rect();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      LayoutParams params = (LayoutParams) child.getLayoutParams();
      params.decorInsets.setEmpty();
      for (ItemDecoration decoration : itemDecorations) {
        decoration.getItemOffsets(itemOffsets, child, this, state);
        params.decorInsets.left += itemOffsets.left;
        params.decorInsets.top += itemOffsets.top;
        params.decorInsets.right += itemOffsets.right;
        params.decorInsets.bottom += itemOffsets.bottom;
      }
      Rect insets = params.decorInsets;
      int crossSize = vertical
          ? getWidth() - getPaddingLeft() - getPaddingRight() - insets.left - insets.right
              - params.leftMargin - params.rightMargin
          : getHeight() - getPaddingTop() - getPaddingBottom() - insets.top - insets.bottom
              - params.topMargin - params.bottomMargin;
      int cross = MeasureSpec.makeMeasureSpec(Math.max(crossSize, 0), MeasureSpec.EXACTLY);
      int along = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
          vertical ? params.height : params.width);
      child.measure(vertical ? cross : along, vertical ? along : cross);
      int left = (vertical ? getPaddingLeft() : offset) + insets.left + params.leftMargin;
      int top = (vertical ? offset : getPaddingTop()) + insets.top + params.topMargin;
      child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      // Rows keep stacking past the list's end and nothing scrolls, where AndroidX lays out only
      // what fits and scrolls to the rest.
      offset += vertical
          ? insets.top + params.topMargin + child.getMeasuredHeight() + params.bottomMargin
              + insets.bottom
          : insets.left + params.leftMargin + child.getMeasuredWidth() + params.rightMargin
              + insets.right;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (ItemDecoration decoration : itemDecorations) {
      // Only onDraw, before the rows are drawn; AndroidX also calls each decoration's onDrawOver
      // after them.
      decoration.onDraw(canvas, this, state);
    }
  }
}
