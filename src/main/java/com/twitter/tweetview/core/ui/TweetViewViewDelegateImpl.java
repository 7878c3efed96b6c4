/*
 * Wraps a TweetView to switch its constraints by resource id, and to set its timeline tag, content
 * description, dimming and accessibility delegate. Constraint sets live in a lazily built
 * SparseArray keyed by id. Key 0 holds a clone of the view's constraints, taken when the array is
 * first used. Every other id is built once from that base and then cached. layoutId remembers the
 * last id applied, so repeat calls do nothing. Instances are made through factory, which is
 * ViewDelegateFactory.
 */
package com.twitter.tweetview.core.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupKt;

import com.twitter.model.timeline.TimelineEntryType;
import com.twitter.tweetview.core.TweetView;
import com.twitter.tweetview.core.ViewIds;
import com.twitter.tweetview.core.ui.accessibility.AccessibilityViewDelegate;
import com.twitter.tweetview.core.ui.preview.TweetPreviewDelegate;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import unnamed.ViewDelegateCreator;

public final class TweetViewViewDelegateImpl implements AccessibilityViewDelegate, TweetPreviewDelegate, TweetViewDelegate {
    public static final TweetViewViewDelegateImpl.ViewDelegateCompanion Companion = new TweetViewViewDelegateImpl.ViewDelegateCompanion((DefaultConstructorMarker)null);
    public static final ViewDelegateCreator<TweetView, TweetViewViewDelegateImpl> factory;
    private final Lazy lazyConstraintSets;
    private final TweetView tweetView;
    /**
     * Starts at 0, so a first call to applyConstraintSet(0) returns at once without touching the
     * view.
     */
    private int layoutId;

    private final SparseArray<ConstraintSet> getConstraintSets() {
        return (SparseArray)this.lazyConstraintSets.getValue();
    }

    @Override
    public void setAccessibilityDelegate(AccessibilityDelegateCompat delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        ViewCompat.setAccessibilityDelegate(this.tweetView, delegate);
    }

    public void applyConstraintSet(int layoutId) {
        // Skips all work when the id matches the last one applied. For example, applying 7 twice
        // in a row builds and applies the set only once.
        if (layoutId != this.layoutId) {
            this.layoutId = layoutId;
            // The first time the array is used, this call builds it, cloning the view's current
            // constraints into key 0. Key 0 is therefore always cached.
            ConstraintSet cached = this.getConstraintSets().get(layoutId);
            ConstraintSet constraints = cached;
            if (cached == null) {
                // Build the set on first use from the base set plus the layout's overrides, then cache it.
                constraints = new ConstraintSet();
                constraints.clone(this.getConstraintSets().get(0));
                constraints.load(this.tweetView.getContext(), layoutId);
                this.getConstraintSets().put(layoutId, constraints);
            }

            // Keep each child's current visibility so applying the set does not override it.
            Iterator iterator = SequencesKt.filter(ViewGroupKt.getChildren(this.tweetView), ValidIdPredicate.INSTANCE).iterator();

            while(iterator.hasNext()) {
                View child = (View)iterator.next();
                int id = child.getId();
                int visibility = child.getVisibility();
                constraints.setVisibility(id, visibility);
            }

            // applyTo writes the constraints onto the view's children. requestLayout then asks for
            // a new layout pass so the change shows.
            constraints.applyTo(this.tweetView);
            this.tweetView.requestLayout();
        }

    }

    public final void setTimelineItem(TimelineEntryType timeline) {
        // Stored under ViewIds.timeline_item_tag. TweetViewViewDelegateBinder passes null here for
        // an empty Optional, which clears the tag.
        this.tweetView.setTag(ViewIds.timeline_item_tag, timeline);
    }

    @Override
    public void setContentDescription(String description) {
        this.tweetView.setContentDescription(description);
    }

    @Override
    public void setDimmed(boolean dim) {
        float alpha;
        // A dimmed view draws at 40% opacity; otherwise it is fully opaque.
        if (dim) {
            alpha = 0.4F;
        } else {
            alpha = 1.0F;
        }

        ViewCompat.setAlpha(this.tweetView, alpha);
    }

    private TweetViewViewDelegateImpl(TweetView tweetView) {
        super();
        this.tweetView = tweetView;
        // The clone of the view's constraints is deferred until getConstraintSets is first called,
        // not taken during construction.
        this.lazyConstraintSets = LazyKt.lazy(new Function0<SparseArray<ConstraintSet>>() {
            @Override
            public final SparseArray<ConstraintSet> invoke() {
                SparseArray<ConstraintSet> it = new SparseArray<>();
                ConstraintSet nodeConstraints = new ConstraintSet();
                nodeConstraints.clone(TweetViewViewDelegateImpl.this.tweetView);
                it.put(0, nodeConstraints);
                return it;
            }
        });
    }

    public TweetViewViewDelegateImpl(TweetView tweetView, DefaultConstructorMarker marker) {
        this(tweetView);
    }

    static {
        // Set to ViewDelegateFactory.INSTANCE, which creates each delegate through the marker
        // constructor.
        factory = ViewDelegateFactory.INSTANCE;
    }

    public static final class ViewDelegateCompanion {
        private ViewDelegateCompanion() {
        }

        public ViewDelegateCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
