/*
 * Shows a timeline message prompt. After inflation it finds its title and two buttons and lets the
 * subclass attach their click handlers; bind then fills them from a TimelineMessagePrompt. Each
 * button's tag is set to its PromptAction, so a handler can read the action back from the clicked
 * view. The listener stays null until setPromptActionListener is called, and subclasses reach it
 * through the protected field.
 */
package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.model.timeline.urt.TimelineMessagePrompt;

import java.util.Map;

import unnamed.PromptAction;
import unnamed.TimelineIds;

/**
 * A timeline prompt with a title, a primary and a secondary button. Each button shows its
 * {@link PromptAction}'s text and carries the action as its tag; the subclasses route the clicks
 * to the listener.
 */
public abstract class TimelinePromptView extends LinearLayout {

    protected PromptActionListener promptActionListener;
    private TextView promptTitle;
    private Button primaryButton;
    private Button secondaryButton;

    public TimelinePromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPromptActionListener(PromptActionListener listener) {
        promptActionListener = listener;
    }

    /**
     * Shows the title, and tags each button with its action and shows the action's text.
     */
    public void bind(TimelineMessagePrompt messagePrompt) {
        // bind dereferences messagePrompt.content and the found views, so it must come after
        // inflation and needs a non-null content.
        promptTitle.setText(messagePrompt.content.title);
        bindButton(primaryButton, messagePrompt.content.primaryAction);
        bindButton(secondaryButton, messagePrompt.content.secondaryAction);
    }

    private static void bindButton(Button button, PromptAction action) {
        // A null action clears both the tag and the text, so nothing from an earlier bind stays on
        // the button.
        button.setTag(action);
        button.setText(action != null ? action.text : null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up before the subclass hooks run, so each hook gets the real button
        // rather than null.
        promptTitle = findViewById(TimelineIds.promptTitle);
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
