/*
 * Builds tooltip fragments from resource ids. The builder collects the anchor id, the text and
 * colour resource ids and an offset. create, which the inherited show calls, resolves the ids
 * through the context into the fragment's final fields. The fragment itself only holds these
 * values.
 */
package com.twitter.ui.widget;

import android.content.Context;

/**
 * A tooltip pointing at a view of its screen, with its text and arrow colour.
 */
public class TooltipFragment extends ManagedFragment {

    public final int anchorViewId;
    public final CharSequence text;
    public final int arrowColor;
    /** Pixels between the arrow and the anchor. */
    public final int offset;

    TooltipFragment(int anchorViewId, CharSequence text, int arrowColor, int offset) {
        this.anchorViewId = anchorViewId;
        this.text = text;
        this.arrowColor = arrowColor;
        this.offset = offset;
    }

    public static Builder newBuilder(Context context, int anchorViewId) {
        return new Builder(context, anchorViewId);
    }

    public static class Builder extends ManagedFragment.Builder {

        private final Context context;
        private final int anchorViewId;
        private int textId;
        private int arrowColorId;
        private int offset;

        Builder(Context context, int anchorViewId) {
            this.context = context;
            this.anchorViewId = anchorViewId;
        }

        public Builder setText(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder setArrowColor(int arrowColorId) {
            this.arrowColorId = arrowColorId;
            return this;
        }

        /**
         * Overridden only to return this Builder type, so calls can keep chaining into setText or
         * setOffset.
         */
        @Override
        public Builder setListener(ManagedFragment.Listener listener) {
            super.setListener(listener);
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        @Override
        protected ManagedFragment create() {
            // Resources are read here at show time, so setText and setArrowColor must name
            // existing resources before show. An id that was never set stays 0.
            return new TooltipFragment(anchorViewId, context.getText(textId),
                    context.getColor(arrowColorId), offset);
        }
    }
}
