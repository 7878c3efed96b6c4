package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.twitter.model.timeline.urt.TimelineMessagePrompt;

import java.util.Map;

import unnamed.TimelineIds;

/**
 * A timeline prompt with a primary and a secondary button. Each button carries its
 * {@link unnamed.PromptAction} as its tag; the subclasses route the clicks to the listener.
 */
public abstract class TimelinePromptView extends LinearLayout {

    protected PromptActionListener promptActionListener;
    private Button primaryButton;
    private Button secondaryButton;

    public TimelinePromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPromptActionListener(PromptActionListener listener) {
        promptActionListener = listener;
    }

    /**
     * Tags each button with its action.
     */
    public void bind(TimelineMessagePrompt messagePrompt) {
        primaryButton.setTag(messagePrompt.content.primaryAction);
        secondaryButton.setTag(messagePrompt.content.secondaryAction);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        primaryButton = findViewById(TimelineIds.primaryAction);
        secondaryButton = findViewById(TimelineIds.secondaryAction);
        setPrimaryActionClickListener(primaryButton);
        setSecondaryActionClickListener(secondaryButton);
    }

    protected abstract void setPrimaryActionClickListener(Button button);

    protected abstract void setSecondaryActionClickListener(Button button);

    /**
     * Told of clicks on a prompt; hasIcon is true for the prompts that show an icon (compact and
     * header-image), false for inline ones.
     */
    public interface PromptActionListener {
        void onPromptClicked(TimelinePromptView view);

        void onPrimaryActionClicked(TimelinePromptView view, String destination, String actionType,
                boolean hasIcon, Map<String, String> extras);

        void onSecondaryActionClicked(TimelinePromptView view, String destination,
                String actionType, boolean hasIcon, Map<String, String> extras);
    }
}
