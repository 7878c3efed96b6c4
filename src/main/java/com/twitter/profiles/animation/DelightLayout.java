/*
 * Plays a batch of delight item images as they move along paths inside a frame layout.
 * playAnimations takes items from a DelightBatch, adds a view for each, and schedules one
 * AnimatorSet for them. Plain items travel a path and are removed at its end. When the feature
 * flag is on, clickable items travel their clickable path, then bounce and wait for a tap, which
 * calls onItemTapped, starts the drawable and a sound, and removes the view a set delay after the
 * drawable ends. runningCount, changed by each set's listener, limits how many sets run at once.
 */
package com.twitter.profiles.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.twitter.profiles.ProfileAnimRes;
import com.twitter.profiles.ProfileSoundRes;
import com.twitter.util.config.FeatureConfig;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ListenableAnimatedDrawable;
import unnamed.RxUtils;

/**
 * Plays delight item animations along paths; at most two sets run at once.
 */
public class DelightLayout extends FrameLayout {

    /**
     * Number of AnimatorSets started by playAnimations that have not yet ended; playAnimations
     * refuses new batches once it reaches 2, and isAnimating reports whether it is above 0.
     */
    private int runningCount;
    /**
     * Holds the dismiss-event subscription of every added item view, so cancelAll can clear them
     * together.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public DelightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves the view along path: the 0-to-1 fraction is scaled by the path's measured length, and
     * the point at that distance becomes the view's translation. For a path 200 long at fraction
     * 0.25, the view goes to the point 50 along it. The view is removed from the layout when the
     * animator ends or is cancelled.
     */
    private Animator pathAnimator(final Path path, long duration,
                                  final TimeInterpolator interpolator, final View view) {
        final PathMeasure measure = new PathMeasure(path,/* forceClosed */ false);
        final ValueAnimator animator = ValueAnimator.ofFloat(0,1);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // Reused buffer that getPosTan fills with x and y on every frame.
        final float[] point = new float[]{0,0};

        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            measure.getPosTan(measure.getLength() * fraction, point, /* tangent */ null);
            view.setTranslationX(point[0]);
            view.setTranslationY(point[1]);
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Do nothing
            }
        });

        return animator;
    }

    /**
     * Bounces the view down and back: the fraction is mapped to 0..50, and translationY follows it
     * below 25, then 50 minus it. At fraction 0.3 y is 15 and translationY is 15; at 0.7 y is 35
     * and translationY is again 15. Linear interpolation keeps the down and up halves equal in
     * time.
     */
    private static Animator bounceAnimator(final ImageView view, long duration) {
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(an -> {
            float frac = animator.getAnimatedFraction();
            final int y =  (int) (frac * 50.0f);
            if (y < 25) {
                view.setTranslationY(y);
            } else if (y < 50) {
                view.setTranslationY(50 - y);
            }
        });
        return animator;
    }

    /**
     * Same path motion as pathAnimator, but the end does not remove the view; ClickArmingListener
     * instead makes it tappable when the path ends and removes it only on cancel.
     * delightClickDuration is the delay between the tapped drawable's end and the view's removal.
     */
    private Animator clickablePathAnimator(Path path, long duration, TimeInterpolator interpolator,
                                           final ImageView view, long delightClickDuration) {
        final PathMeasure measure = new PathMeasure(path,/* forceClosed */ false);
        final ValueAnimator animator = ValueAnimator.ofFloat(0,1);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        final float[] point = new float[]{0,0};

        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            measure.getPosTan(measure.getLength() * fraction, point, /* tangent */ null);
            view.setTranslationX(point[0]);
            view.setTranslationY(point[1]);
        });
        animator.addListener(new ClickArmingListener(this, view, delightClickDuration));
        return animator;
    }

    // Called when a delight item is clicked; subclasses provide the behaviour
    protected void onItemTapped() {
    }

    /**
     * Creates the item's view, places it at the layout's bottom edge until its animator moves it,
     * and adds it. The item's dismiss event triggers the exit animation, and the subscription is
     * kept so cancelAll can clear it.
     */
    private ImageView addItemView(DelightItem item) {
        ImageView view = item.createView(getContext());
        view.setY(getHeight());
        addView(view);
        subscriptions.add(RxUtils.subscribe(item.getDismissEvent(), () -> animateOutAndRemove(view)));
        return view;
    }

    /**
     * Hides the view and plays the exit animation on it, removing the view from the layout when
     * that animation ends.
     */
    private void animateOutAndRemove(final ImageView view) throws Exception {
        view.setVisibility(GONE);
        final Animation animation = AnimationUtils.loadAnimation(getContext(),
                ProfileAnimRes.delightExit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
        });
        view.startAnimation(animation);
    }

    public boolean isAnimating() {
        return runningCount > 0;
    }

    /**
     * Clears every stored dismiss subscription, so later dismiss events no longer animate views
     * out; running animator sets are not touched here.
     */
    public void cancelAll() {
        subscriptions.clear();
    }

    /**
     * Returns false without taking anything from the batch when two sets are running. Otherwise
     * getItemCount minus getClickableCount plain items come first, each after its start delay. For
     * 5 items with 2 clickable, 3 path items are played and then, with the flag on, 2 clickable
     * items; with the flag off the clickable ones are neither taken nor added.
     */
    public boolean playAnimations(DelightBatch batch) {
        if (runningCount >= 2) {
            return false;
        }

        final AnimatorSet set = new AnimatorSet();

        for (int i=0; i<batch.getItemCount()-batch.getClickableCount(); i++) {
            final DelightItem item = batch.nextItem();
            final Path animationPath = item.getPath();
            ImageView view = addItemView(item);
            set.play(pathAnimator(animationPath, item.getDuration(), item.getInterpolator(),
                    view)).after(item.getStartDelay());
        }
        if (FeatureConfig.getInstance().isEnabled("profile_birthday_delight_v2_enabled")) {
            for (int i=0; i<batch.getClickableCount(); i++) {
                final DelightItem item = batch.nextClickableItem();
                final Path animationPath = item.getClickablePath();
                ImageView view = addItemView(item);
                Animator animator = clickablePathAnimator(animationPath, item.getDuration(), item.getInterpolator(), view, item.getRemovalDelay());
                // The bounce is chained to start only after the clickable path animator finishes,
                // and the path itself waits for the clickable start delay.
                set.play(bounceAnimator(view, item.getBounceDuration())).after(animator);
                set.play(animator).after(item.getClickableStartDelay());
            }
        }

        // Counts the set as running from start to end; cancelling an Animator also calls
        // onAnimationEnd, so the count still drops.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                runningCount++;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runningCount--;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Do nothing
            }
        });
        set.start();
        return true;
    }

    /**
     * Listener on a clickable item's path animator: when the path ends it installs a
     * SoundClickListener on the view, keeping the view in place until tapped; a cancel removes the
     * view instead. duration is the removal delay after a tap's animation ends.
     */
    static class ClickArmingListener implements Animator.AnimatorListener {
        final DelightLayout layout;
        final ImageView view;
        final long duration;

        ClickArmingListener(DelightLayout layout, ImageView view, long duration) {
            this.layout = layout;
            this.view = view;
            this.duration = duration;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // Do nothing
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            view.setOnClickListener(new SoundClickListener(this));
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            layout.removeView(view);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            // Do nothing
        }

        static class SoundClickListener implements OnClickListener {

            final ClickArmingListener arming;
            private MediaPlayer player;
            /**
             * Set on the first tap so later taps return at once.
             */
            private boolean clicked;

            SoundClickListener(ClickArmingListener arming) {
                this.arming = arming;
            }

            private void removeClickedView(View view) {
                arming.layout.removeView(view);
            }

            private void removeViewDelayed(View view, long delay) {
                // Posts to the main looper because removeView must run on the UI thread.
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        removeClickedView(view), delay);
            }

            @Override
            public void onClick(View view) {
                // Only the first tap does anything; onItemTapped runs even when the drawable
                // cannot be animated.
                if (clicked) {
                    return;
                }
                arming.layout.onItemTapped();
                clicked = true;
                final Drawable drawable = arming.view.getDrawable();
                // A drawable that is not a ListenableAnimatedDrawable gets no end listener, so its
                // view is not removed by a tap.
                if (drawable instanceof ListenableAnimatedDrawable) {
                    final ListenableAnimatedDrawable animatable = (ListenableAnimatedDrawable) drawable;
                    animatable.addEndListener(() -> removeViewDelayed(view, arming.duration));
                    // If the drawable is already running it is not restarted and no sound plays,
                    // but the end listener added above still removes the view after the delay.
                    if (!animatable.isRunning()) {
                        animatable.start();
                        // The tapped view creates its own player, released once the sound ends.
                        player = MediaPlayer.create(arming.layout.getContext(),
                                ProfileSoundRes.delightTap);
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.start();
                    }
                }
            }
        }
    }
}
