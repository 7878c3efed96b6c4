package com.twitter.ui.widget;

import android.view.View;

import unnamed.BaseViewHolder;
import unnamed.WidgetIds;

/**
 * A {@link BaseViewHolder} for views that contain a {@link TwitterButton}.
 */
public abstract class ButtonViewHolder extends BaseViewHolder {

    public ButtonViewHolder(View itemView) {
        // The base holder gets the child with id WidgetIds.button, not itemView itself. The item
        // layout must contain that id.
        super(itemView.findViewById(WidgetIds.button));
    }

    /**
     * Every final helper below goes through this, so it must return a non-null button.
     */
    public abstract TwitterButton getButton();

    public abstract void setTextInternal(CharSequence buttonText);

    public abstract void setClickListenerInternal(View.OnClickListener listener);

    /**
     * callOnClick invokes the attached listener directly, without the extra clicking actions of
     * performClick.
     */
    public final void clickButton() {
        getButton().callOnClick();
    }

    public final void setButtonEnabled(boolean enabled) {
        getButton().setEnabled(enabled);
    }

    /**
     * Sets the click listener for the button.
     */
    public final void setButtonClickListener(View.OnClickListener listener) {
        getButton().setOnClickListener(listener);
    }

    /**
     * Sets the button text.
     */
    public final void setButtonText(CharSequence buttonText) {
        getButton().setText(buttonText);
    }

    /**
     * Sets the button appearance to the given value.
     */
    public final void setButtonAppearance(int buttonAppearance) {
        getButton().setButtonAppearance(buttonAppearance);
    }
}
