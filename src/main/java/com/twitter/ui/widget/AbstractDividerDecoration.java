/*
 * Draws a divider drawable after chosen RecyclerView items, in the space it reserves for them.
 * getItemOffsets adds the divider's intrinsic height below every item of a vertical list, or its
 * intrinsic width to the right of every item in a horizontal one. onDraw then picks the matching
 * pass, which walks the attached children, asks shouldDrawDivider with each child's adapter
 * position and paints the drawable into that strip. One shared Rect holds each child's bounds in
 * turn.
 */
package com.twitter.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration for RecyclerViews that draws a divider drawable after the items chosen by
 * {@link #shouldDrawDivider(int)}, along the given orientation.
 */
public abstract class AbstractDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private final Rect bounds = new Rect();


    protected AbstractDividerDecoration(int orientation,
                                        Drawable dividerDrawable) {
        this.orientation = orientation;
        this.divider = dividerDrawable;
    }

    @Override
    public void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Every item gets the offset, whether or not its divider is later drawn; e.g. an
            // intrinsic height of 2 adds 2 pixels below each item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        } if (orientation == RecyclerView.VERTICAL) {
            // A vertical list needs horizontal lines spanning its width, and a horizontal list
            // needs vertical ones.
            drawHorizontal(canvas, parent);
        } else {
            drawVertical(canvas, parent);
        }
    }

    /**
     * Return if a divider should be drawn in a specific position
     * @param position The position of the item to check for divider
     */
    public abstract boolean shouldDrawDivider(int position);

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        // With clipToPadding the divider spans only the padded height and the canvas is clipped so
        // nothing paints over the padding; restore at the end removes the clip again.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // The adapter position can be RecyclerView.NO_POSITION (-1), e.g. while an item is
            // being removed, so shouldDrawDivider must handle -1.
            if (!shouldDrawDivider(parent.getChildViewHolder(child).getAdapterPosition())) {
                continue;
            }

            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int right = bounds.right + Math.round(ViewCompat.getTranslationX(child));
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(),
                    right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (!shouldDrawDivider(parent.getChildViewHolder(child).getAdapterPosition())) {
                continue;
            }

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the rounded translation keeps dividers under items while they animate; e.g.
            // bottom 120, translationY 0.4 and height 2 place the divider from 118 to 120, the
            // strip reserved by getItemOffsets.
            final int bottom = bounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
