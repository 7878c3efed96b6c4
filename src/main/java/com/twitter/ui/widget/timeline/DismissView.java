/*
 * Constraint layout that inflates a confirmation text, an undo action, a content group, a progress
 * bar and a list container, and switches between a loading state and a content state. The loading
 * and undoVisible flags are kept separately, so both setIsLoading and setUndoVisible work out the
 * undo view's visibility from both flags.
 */
package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import unnamed.TimelineIds;
import unnamed.TimelineLayouts;
import unnamed.TimelineStyleables;

/**
 * Shows a dismissal confirmation with an undo action, a loading state and a list container.
 */
public class DismissView extends ConstraintLayout {
    private final ViewGroup bottomListContainer;
    private final TextView confirmationView;
    private final Group contentGroup;
    private final ProgressBar progressBar;
    private final TextView undoView;
    private boolean loading;
    /**
     * Defaults to true, so undo appears once loading ends unless the attribute or a caller hides
     * it.
     */
    private boolean undoVisible = true;

    public DismissView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ViewGroup getBottomListContainer() {
        return bottomListContainer;
    }

    public void setConfirmation(CharSequence text) {
        confirmationView.setText(text);
    }

    public void setIsLoading(boolean isLoading) {
        loading = isLoading;
        contentGroup.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        // Undo shows only when not loading and undoVisible is set; for example, not loading with
        // undoVisible false leaves it gone.
        undoView.setVisibility(isLoading || !undoVisible ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void setUndoClickListener(OnClickListener listener) {
        undoView.setOnClickListener(listener);
    }

    public void setUndoVisible(boolean visible) {
        undoVisible = visible;
        undoView.setVisibility(visible && !loading ? View.VISIBLE : View.GONE);
    }

    public DismissView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, TimelineLayouts.dismissView, this);
        confirmationView = findViewById(TimelineIds.confirmation);
        undoView = findViewById(TimelineIds.undo);
        contentGroup = findViewById(TimelineIds.contentGroup);
        progressBar = findViewById(TimelineIds.progressBar);
        bottomListContainer = findViewById(TimelineIds.bottomListContainer);
        // Runs only after every child is found, because setIsLoading touches them; the view starts
        // in the content state.
        setIsLoading(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, TimelineStyleables.dismissView);
        // A missing confirmation attribute yields null text.
        setConfirmation(typedArray.getString(TimelineStyleables.dismissViewConfirmation));
        setUndoVisible(typedArray.getBoolean(TimelineStyleables.dismissViewUndoVisible, true));
        // Recycled only after both attributes have been read.
        typedArray.recycle();
    }
}
