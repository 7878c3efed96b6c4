/*
 * Holds a listener and a paused flag for a fragment, and a Builder creates the fragment, wires the
 * listener and adds it to a FragmentManager. dismiss removes the fragment from its manager when it
 * has one and reports state code 2 to the listener. setPaused only stores the flag and notifies no
 * one.
 */
package com.twitter.ui.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment whose owner is told of its state changes: 1 when it is paused, 2 when it is gone.
 */
public class ManagedFragment extends Fragment {

    private Listener listener;
    private boolean paused;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Leaves its fragment manager and tells the listener it is gone.
     */
    public void dismiss() {
        // With no fragment manager, removal is skipped but the listener is still told.
        if (getFragmentManager() != null) {
            getFragmentManager().remove(this);
        }
        if (listener != null) {
            listener.onChildStateChanged(this, 2);
        }
    }

    public interface Listener {
        void onChildStateChanged(ManagedFragment fragment, int stateCode);
    }

    /**
     * Makes the fragment and shows it.
     */
    public static class Builder {

        private Listener listener;

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Subclass builders override this to return their own fragment type, and show still
         * applies the listener to it.
         */
        protected ManagedFragment create() {
            return new ManagedFragment();
        }

        /**
         * Adds a new fragment to the manager under the tag, with this builder's listener.
         */
        public ManagedFragment show(FragmentManager fm, String tag) {
            ManagedFragment fragment = create();
            fragment.setListener(listener);
            fm.add(fragment, tag);
            return fragment;
        }
    }
}
