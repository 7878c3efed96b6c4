/*
 * Once inflation finishes, wires each child to an InlineActionType by ordinal and routes every tap
 * through onActionTap. The three listeners and the render hints are plain fields that can be
 * replaced at any time; they are read when a tap happens, not when the children are wired.
 * showTweet keeps the tweet so that reset can redraw it.
 */
package com.twitter.ui.tweet.inlineactions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Single;

import unnamed.ContextualTweet;
import unnamed.InlineActionType;

/**
 * The reply, retweet, like and share buttons under a tweet, in that order (layout
 * inline_action_bar). A tap asks the pre-click listener first and tells the click listener if it
 * may go ahead; a tap on an action the render hints deactivate tells the deactivated listener
 * instead.
 */
public class InlineActionBar extends LinearLayout {

    private OnInlineActionClickListener clickListener;
    private OnInlineActionPreClickListener preClickListener;
    private DeactivatedInlineActionListener deactivatedListener;
    private InlineActionRenderHints renderHints;
    private ContextualTweet tweet;

    public InlineActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child index equals the enum ordinal, so the layout must list its children in the enum's
        // declaration order, with one child per constant. A missing child makes getChildAt return
        // null, and setOnClickListener then throws.
        for (InlineActionType action : InlineActionType.values()) {
            getChildAt(action.ordinal()).setOnClickListener(view -> onActionTap(action));
        }
    }

    private void onActionTap(InlineActionType action) {
        // Only RETWEET on an exclusive tweet is blocked. The pre-click listener is never asked,
        // and with no deactivated listener the tap is dropped.
        if (renderHints != null && renderHints.isExclusive && action == InlineActionType.RETWEET) {
            if (deactivatedListener != null) {
                deactivatedListener.onDeactivatedInlineActionClick(action, "exclusive");
            }
            return;
        }
        // With no pre-click listener, the tap is allowed at once.
        Single<Boolean> allowed = preClickListener != null ? preClickListener.onInlineActionPreClick(action) : Single.just(true);
        // The click listener is read when the answer arrives, so if the Single answers later,
        // whichever listener is set at that moment gets the click.
        allowed.subscribe(goAhead -> {
            if (goAhead && clickListener != null) {
                clickListener.onInlineActionClick(action);
            }
        });
    }

    public void setOnInlineActionClickListener(OnInlineActionClickListener listener) {
        clickListener = listener;
    }

    public void setOnInlineActionPreClickListener(OnInlineActionPreClickListener listener) {
        preClickListener = listener;
    }

    public void setDeactivatedInlineActionListener(DeactivatedInlineActionListener listener) {
        deactivatedListener = listener;
    }

    public void setRenderHints(InlineActionRenderHints renderHints) {
        this.renderHints = renderHints;
    }

    /**
     * Shows the tweet's like state. Changes would be animated once the debounce has elapsed; this
     * bar draws them at once.
     */
    public void showTweet(ContextualTweet tweet, boolean debounceElapsed) {
        this.tweet = tweet;
        // The like button must be a TextView at FAVORITE's ordinal, or this cast throws.
        TextView like = (TextView) getChildAt(InlineActionType.FAVORITE.ordinal());
        // String.valueOf writes the raw count: 1200 likes show as 1200, not abbreviated.
        like.setText(String.valueOf(tweet.getFavoriteCount()));
        like.setSelected(tweet.isFavorited());
    }

    /** Resets the bar: draws its tweet's like state again, as it is now. */
    public void reset() {
        // Before the first showTweet there is nothing to redraw.
        if (tweet != null) {
            showTweet(tweet, true);
        }
    }

    public interface OnInlineActionClickListener {
        void onInlineActionClick(InlineActionType action);
    }

    public interface OnInlineActionPreClickListener {
        /** Whether the action may go ahead. */
        Single<Boolean> onInlineActionPreClick(InlineActionType action);
    }

    public interface DeactivatedInlineActionListener {
        void onDeactivatedInlineActionClick(InlineActionType action, String deactivationType);
    }
}
