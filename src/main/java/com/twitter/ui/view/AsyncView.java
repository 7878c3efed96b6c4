/*
 * Reads the android:layout attribute in its constructor and posts the inflation to the main
 * looper. The content therefore exists only after the constructor has returned and work already
 * queued has run. Until then, whenInflated queues actions in a list; inflate adds the content as a
 * child and then runs the list in order of registration.
 */
package com.twitter.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * A container whose content, the layout its android:layout names, is inflated after the
 * container is made, on the main thread's next turn, as an asynchronous inflater would hand it
 * over. Work on the content waits until it is there.
 */
public class AsyncView<T extends View> extends FrameLayout {

    private final List<Consumer<T>> pending = new ArrayList<>();
    private T content;

    public AsyncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout});
        // Yields 0 when the attribute is absent; inflating resource 0 then fails when the posted
        // task runs, not here.
        int layout = attributes.getResourceId(0, 0);
        attributes.recycle();
        // Posted even when built on the main thread, so inflation never happens inside the
        // constructor.
        new Handler(Looper.getMainLooper()).post(() -> inflate(layout));
    }

    @SuppressWarnings("unchecked")
    private void inflate(int layout) {
        content = (T) LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(content);
        // If an action throws, the later ones don't run and the list isn't cleared.
        for (Consumer<T> action : pending) {
            run(action);
        }
        pending.clear();
    }

    /** Runs the action on the content now if it is inflated, otherwise once it is. */
    public void whenInflated(Consumer<T> action) {
        // content and pending are touched without locks, and inflate runs on the main thread, so
        // call this on the main thread too.
        if (content != null) {
            run(action);
        } else {
            pending.add(action);
        }
    }

    private void run(Consumer<T> action) {
        try {
            action.accept(content);
        } catch (Exception e) {
            // Consumer.accept declares Exception; propagate rethrows runtime exceptions and errors
            // as they are and wraps checked ones in a RuntimeException.
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Returns the container itself, not the inflated content.
     */
    public View getViewContainer() {
        return this;
    }
}
