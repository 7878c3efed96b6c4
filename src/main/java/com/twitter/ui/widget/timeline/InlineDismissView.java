/*
 * Dismiss view bound to one timeline feedback action. It shows the action's confirmation, one row
 * per follow-up sub-action and, optionally, undo. Taps on a row or on undo go to a
 * DismissListener. A null action puts the view into loading, while a non-null action goes through
 * bindFeedbackAction, which ends loading and fills the list. The current action is saved in
 * instance state and rebound on restore. List rows are created on demand and reused, and extra
 * rows are hidden rather than removed.
 */
package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.twitter.model.timeline.TimelineEntry;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ParcelUtils;
import unnamed.TimelineIds;
import unnamed.TimelineLayouts;

/**
 * {@link DismissView} that lists the follow-up feedback actions of the current feedback action.
 */
public class InlineDismissView extends DismissView {

    /**
     * Carries the super state plus the current feedback action, which may be null, written with
     * TimelineEntry.SERIALIZER; the Parcel constructor reads in the same order.
     */
    private static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        final TimelineEntry mFeedbackAction;

        SavedState(Parcelable superState, TimelineEntry feedbackAction) {
            super(superState);
            mFeedbackAction = feedbackAction;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            ParcelUtils.writeObject(out, mFeedbackAction, TimelineEntry.SERIALIZER);
        }

        SavedState(Parcel in) {
            super(in);
            mFeedbackAction = ParcelUtils.readObject(in, TimelineEntry.SERIALIZER);
        }
    }

    public interface DismissListener {
        void onFeedbackItemClicked(InlineDismissView view, TimelineEntry entry);
        void onUndoClicked(InlineDismissView view, TimelineEntry entry);
    }

    private class BottomItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A row's tag is its sub-action; hidden rows have a null tag and are ignored.
            TimelineEntry feedbackActionInfo = (TimelineEntry) v.getTag();
            if (feedbackActionInfo == null) {
                return;
            }
            notifyItemClicked(feedbackActionInfo);

            // Hide the clicked item's background drawable.
            Drawable background = v.getBackground();
            // Passing false as the second argument hides the drawable without restarting it.
            background.setVisible(false, false);
        }
    }

    private DismissListener dismissListener;
    private TimelineEntry feedbackAction;
    private final BottomItemClickListener itemClickListener = new BottomItemClickListener();

    public InlineDismissView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUndoClickListener((View view) -> handleUndoClick(view));
        // Starts loading with no action, so undo taps do nothing until an action is set.
        resetToLoading();
    }

    /**
     * Updates the set of feedback items based on the provided list.
     */
    private void populateBottomList(List<TimelineEntry> subactions) {
        int numChildren = subactions.size();
        ensureBottomItems(numChildren);
        // Loops over every child, not just the new count, so rows left from a longer list are
        // hidden and untagged; for example 5 rows and 3 sub-actions fill rows 0 to 2 and hide rows
        // 3 and 4.
        for (int i = 0; i < getBottomListContainer().getChildCount(); i++) {
            View itemView = getBottomListContainer().getChildAt(i);

            if (i < numChildren) {
                TimelineEntry subaction = subactions.get(i);

                TextView actionLabel = itemView.findViewById(TimelineIds.feedbackItemLabel);
                actionLabel.setText(subaction.text);
                actionLabel.setContentDescription(subaction.text);

                itemView.setTag(subaction);
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                itemView.setTag(null);
            }
        }

        // The whole container is hidden when there are no sub-actions.
        getBottomListContainer().setVisibility(CollectionUtils.isEmpty(subactions) ? View.GONE : View.VISIBLE);
    }

    private void notifyItemClicked(TimelineEntry feedbackActionInfo) {
        if (dismissListener != null) {
            dismissListener.onFeedbackItemClicked(this, feedbackActionInfo);
        }
    }

    private void handleUndoClick(View v) {
        dispatchUndo();
    }

    /*
     * View management
     */

    private View createBottomItem() {
        // Inflated with no parent so ensureBottomItems can add it; it stays hidden until
        // populateBottomList fills it.
        View itemView = inflate(getContext(), TimelineLayouts.dismissFeedbackItem, null);
        itemView.setVisibility(View.GONE);
        itemView.setOnClickListener(itemClickListener);

        return itemView;
    }

    private void bindFeedbackAction(TimelineEntry feedbackActionInfo) {
        setIsLoading(false);
        setConfirmation(feedbackActionInfo.confirmation);
        populateBottomList(feedbackActionInfo.subactions);
    }

    private void resetToLoading() {
        feedbackAction = null;
        setIsLoading(true);
    }

    private void dispatchUndo() {
        // Undo is dispatched only while an action is bound, so taps during loading are dropped.
        if (dismissListener != null && feedbackAction != null) {
            dismissListener.onUndoClicked(this, feedbackAction);
        }
    }

    private void ensureBottomItems(int count) {
        final int childCount = getBottomListContainer().getChildCount();
        // Only adds rows up to count and never removes any.
        for (int i = childCount; i < count; i++) {
            getBottomListContainer().addView(createBottomItem());
        }
    }

    public TimelineEntry getFeedbackAction() {
        return feedbackAction;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Cast directly, so the state must be the SavedState this class produced.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        feedbackAction = ss.mFeedbackAction;
        if (feedbackAction == null) {
            resetToLoading();
        } else {
            // Going through setCurrentFeedbackAction also restores the list and undo visibility.
            setCurrentFeedbackAction(feedbackAction);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, feedbackAction);
    }

    public void setCurrentFeedbackAction(TimelineEntry feedbackAction) {
        if (feedbackAction == null) {
            resetToLoading();
        } else {
            this.feedbackAction = feedbackAction;
            bindFeedbackAction(this.feedbackAction);
            // Applied after bindFeedbackAction has ended loading, so a true showUndo makes undo
            // visible at once.
            setUndoVisible(feedbackAction.showUndo);
        }
        requestLayout();
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }
}
