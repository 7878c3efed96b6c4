/*
 * Timeline prompt variant that inflates the compact layout, shows its icon on each bind and
 * forwards taps to the inherited promptActionListener. A tap on the whole view reports
 * onPromptClicked. The primary and secondary buttons report the PromptAction in their tag, with
 * true as the fourth argument. promptIcon is looked up in onFinishInflate and may be null, so bind
 * checks it.
 */
package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.twitter.model.timeline.urt.TimelineMessagePrompt;

import unnamed.PromptAction;
import unnamed.TimelineIds;
import unnamed.TimelineLayouts;

/**
 * Compact timeline prompt with an icon.
 */
public class TimelineCompactPromptView extends TimelinePromptView {
    private ImageView promptIcon;

    public TimelineCompactPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, TimelineLayouts.compactPrompt, this);
    }

    private void onPromptClicked(View v) {
        TimelinePromptView.PromptActionListener promptActionListener = this.promptActionListener;
        if (promptActionListener != null) {
            // The click listener is set on this view itself, so v is this prompt and the cast
            // holds.
            promptActionListener.onPromptClicked((TimelinePromptView) v);
        }
    }

    private void onPrimaryActionClicked(View button) {
        if (promptActionListener != null) {
            PromptAction action = (PromptAction) button.getTag();
            // A button with no tag is ignored.
            if (action != null) {
                // Passes true as the fourth argument, where the inline prompt passes false.
                promptActionListener.onPrimaryActionClicked(this, action.destination, action.actionType, true, action.extras);
            }
        }
    }

    private void onSecondaryActionClicked(View button) {
        if (promptActionListener != null) {
            PromptAction action = (PromptAction) button.getTag();
            if (action != null) {
                promptActionListener.onSecondaryActionClicked(this, action.destination, action.actionType, true, action.extras);
            }
        }
    }

    @Override
    public void bind(TimelineMessagePrompt messagePrompt) {
        super.bind(messagePrompt);
        if (promptIcon != null) {
            // Made visible on every bind, after the superclass has bound the prompt.
            promptIcon.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        promptIcon = findViewById(TimelineIds.promptIcon);
        setOnClickListener((View v) -> onPromptClicked(v));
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
