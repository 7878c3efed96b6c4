package com.twitter.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Transform;

/**
 * Set margins to items of {@link RecyclerView}.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {

    private int bottom;
    private int top;
    private int right;
    private int left;
    private Transform<Integer, Rect> perItemMargins;

    /**
     * Arguments are in left, right, top, bottom order, unlike Rect's left, top, right, bottom.
     */
    public MarginItemDecoration(int left, int right, int top, int bottom) {
        setMargins(left, right, top, bottom);
    }

    /**
     * @see RecyclerView.ItemDecoration#getItemOffsets(Rect, View, RecyclerView, RecyclerView.State)
     */
    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        if (perItemMargins != null) {
            int pos = parent.getLayoutManager().getPosition(child);
            Rect margins = perItemMargins.apply(pos);
            outRect.set(margins);
        } else {
            // Rect order here is left, top, right, bottom.
            outRect.set(left, top, right, bottom);
        }
    }

    /**
     * Sets the margins applied to each item.
     * @param left  The left margin size.
     * @param right The right margin size.
     * @param top The top margin size.
     * @param bottom The bottom margin size.
     */
    public MarginItemDecoration setMargins(int left, int right, int top, int bottom) {
        // Returns this, so calls can be chained after construction.
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;

        return this;
    }
}
