package com.twitter.ui.widget.form;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.twitter.ui.widget.TwitterEditText;

import unnamed.DeviceUtils;
import unnamed.WidgetStrings;

/**
 * {@link android.widget.EditText} for which input can be provided by a view external to the
 * system IME.
 */
public class ExternalInputEditText extends TwitterEditText {
    /**
     * Null until set. All focus callbacks are skipped while it is null.
     */
    private ExternalInputDelegate externalInputDelegate;

    public ExternalInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // disable the system IME view
        setInputType(InputType.TYPE_NULL);

        // Returning false from onCreateActionMode aborts the selection action mode. No copy, cut
        // or paste menu ever appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }
        });

        // Long press is disabled too, closing the other route to selection and paste.
        setLongClickable(false);

        // consume every key event except KEYCODE_BACK.
        setOnKeyListener(((view, i, keyEvent) -> keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK));
    }

    private void notifyFocusLost() {
        if (externalInputDelegate != null) {
            // The delegate is deactivated before the close announcement is made.
            externalInputDelegate.onDeactivate();
            // An announcement id of 0 means no announcement. Any other id must be a string
            // resource, which is formatted into the closed message.
            if (externalInputDelegate.getAnnouncementResId() != 0) {
                announceForAccessibility(getResources().getString(WidgetStrings.externalInputClosed,
                        getResources().getString(externalInputDelegate.getAnnouncementResId())));
            }
        }
    }

    private void notifyFocusGained() {
        if (externalInputDelegate != null) {
            // The soft keyboard is hidden before the external input view is activated.
            DeviceUtils.setKeyboardVisible(getContext(), this, false);
            externalInputDelegate.onActivate();
            if (externalInputDelegate.getAnnouncementResId() != 0) {
                announceForAccessibility(getResources().getString(WidgetStrings.externalInputOpened,
                        getResources().getString(externalInputDelegate.getAnnouncementResId())));
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Base focus handling runs before the delegate is notified.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            notifyFocusGained();
        } else {
            notifyFocusLost();
        }
    }

    /**
     * Sets the ExternalInputDelegate for this EditText. This will receive
     * callbacks when the EditText's focus changes, to activate/deactivate external input views.
     * The delegate can also provide an accessibility description for announcement.
     * @param delegate The delegate to be notified of focus changes for this view.
     */
    public void setExternalInputViewDelegate(ExternalInputDelegate delegate) {
        this.externalInputDelegate = delegate;
    }

    /**
     * getAnnouncementResId returns a string resource id, or 0 to skip spoken announcements.
     */
    public interface ExternalInputDelegate {
        void onDeactivate();
        void onActivate();
        int getAnnouncementResId();
    }
}
