/*
 * Timeline prompt variant that inflates the inline layout and wires the primary and secondary
 * buttons to the inherited promptActionListener. It passes false as the fourth argument, where the
 * compact and header-image prompts pass true. Unlike those variants, it sets no whole-view click
 * handler and has no icon.
 */
package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.PromptAction;
import unnamed.TimelineLayouts;

public class TimelineInlinePromptView extends TimelinePromptView {

    public TimelineInlinePromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, TimelineLayouts.inlinePrompt, this);
    }

    /**
     * Propagate the primary event back to the listener.
     * @param v Primary action button.
     */
    private void onPrimaryActionClicked(View v) {
        if (promptActionListener != null) {
            Object tag = v.getTag();
            // The instanceof test skips a null tag and guards the cast, so a button tagged with
            // any other object is ignored.
            if (tag instanceof PromptAction) {
                PromptAction action = (PromptAction) tag;
                promptActionListener.onPrimaryActionClicked(this, action.destination, action.actionType, false, action.extras);
            }
        }
    }

    /**
     * Propagate the secondary event back to the listener.
     * @param v Secondary action button.
     */
    private void onSecondaryActionClicked(View v) {
        if (promptActionListener != null) {
            Object tag = v.getTag();
            // Same guard as the primary action; without a PromptAction tag the secondary tap is
            // dropped.
            if (tag instanceof PromptAction) {
                PromptAction action = (PromptAction) tag;
                promptActionListener.onSecondaryActionClicked(this, action.destination, action.actionType, false, action.extras);
            }
        }
    }

    @Override
    protected void setPrimaryActionClickListener(Button button) {
        button.setOnClickListener((View view) -> onPrimaryActionClicked(view));
    }

    @Override
    protected void setSecondaryActionClickListener(Button button) {
        button.setOnClickListener((View view) -> onSecondaryActionClicked(view));
    }
}
