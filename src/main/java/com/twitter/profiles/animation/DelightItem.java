/*
 * Bundles everything needed to animate one sticker: settings fixed by the constructor and read
 * back through getters, plus createView, which builds a fresh ImageView on each call. Of the
 * fields, only the bounce duration is used here, handed with the sticker to a
 * ListenableAnimatedDrawable inside createView. The paths, interpolator, delays and dismissal
 * stream are stored and returned as given. No value is checked, so nulls and negative times come
 * back exactly as passed.
 */
package com.twitter.profiles.animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.reactivex.Observable;

import unnamed.ListenableAnimatedDrawable;

/**
 * One animated sticker: the paths it travels (the clickable path for a tappable sticker), its
 * timings in milliseconds, and the event that takes it off the screen early.
 */
public class DelightItem {

    private final Drawable sticker;
    /**
     * Paths are mutable and stored by reference, so a caller that later changes the Path it passed
     * also changes what getPath and getClickablePath return.
     */
    private final Path path;
    private final Path clickablePath;
    private final TimeInterpolator interpolator;
    private final long duration;
    private final long startDelay;
    private final long clickableStartDelay;
    private final long removalDelay;
    private final long bounceDuration;
    /**
     * Typed Observable<?> so a stream of any value type can serve; this class never subscribes to
     * it.
     */
    private final Observable<?> dismissEvent;

    public DelightItem(Drawable sticker, Path path, Path clickablePath,
            TimeInterpolator interpolator, long duration, long startDelay,
            long clickableStartDelay, long removalDelay, long bounceDuration, Observable<?> dismissEvent) {
        this.sticker = sticker;
        this.path = path;
        this.clickablePath = clickablePath;
        this.interpolator = interpolator;
        this.duration = duration;
        this.startDelay = startDelay;
        this.clickableStartDelay = clickableStartDelay;
        this.removalDelay = removalDelay;
        this.bounceDuration = bounceDuration;
        this.dismissEvent = dismissEvent;
    }

    /**
     * A view showing the sticker at its own size, which pops for the bounce duration once started.
     */
    public ImageView createView(Context context) {
        // Each call makes a new view and a new drawable wrapper, so two calls give two views that
        // animate independently over the same sticker Drawable.
        ImageView view = new ImageView(context);
        // Both dimensions wrap content, so the view is sized by its drawable rather than stretched
        // to the parent.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setImageDrawable(new ListenableAnimatedDrawable(sticker, bounceDuration));
        return view;
    }

    public Observable<?> getDismissEvent() {
        return dismissEvent;
    }

    public Path getPath() {
        return path;
    }

    public Path getClickablePath() {
        return clickablePath;
    }

    public long getDuration() {
        return duration;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public long getClickableStartDelay() {
        return clickableStartDelay;
    }

    public long getRemovalDelay() {
        return removalDelay;
    }

    public long getBounceDuration() {
        return bounceDuration;
    }
}
