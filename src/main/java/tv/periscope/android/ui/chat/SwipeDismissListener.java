/*
 * Lets the user swipe a chat row left to dismiss it. Touch down records the finger and view
 * positions and shows the background at zero opacity. Once the finger passes the touch slop, moves
 * drag the row leftward only and fade the background in. On release the row is dismissed if it was
 * dragged past 40% of its width and otherwise slides back. A touch that never became a swipe
 * counts as a click unless it was cancelled.
 */
package tv.periscope.android.ui.chat;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tv.periscope.model.chat.Message;

public final class SwipeDismissListener implements View.OnTouchListener {

    private final View swipeableView;
    private final View backgroundView;
    private final SwipeDelegate touchDelegate;
    private final Message messageItem;
    private final CanSwipeDelegate visibilityDelegate;

    public static final Companion Companion = new Companion(null);
    /**
     * Finger position at touch down in raw screen coordinates, which don't shift as the row itself
     * moves.
     */
    private float startRawX;
    private float startRawY;
    private float startTranslationX;
    private float startTranslationY;
    private final int touchSlop;
    /**
     * Set once movement exceeds touchSlop and kept until the next touch down.
     */
    private boolean swiping;

    public SwipeDismissListener(View swipeableView, View backgroundView, SwipeDelegate touchDelegate, Message messageItem, CanSwipeDelegate visibilityDelegate) {
        Intrinsics.checkNotNullParameter(swipeableView, "swipeableView");
        Intrinsics.checkNotNullParameter(backgroundView, "backgroundView");
        Intrinsics.checkNotNullParameter(touchDelegate, "touchDelegate");
        Intrinsics.checkNotNullParameter(messageItem, "messageItem");
        Intrinsics.checkNotNullParameter(visibilityDelegate, "visibilityDelegate");
        this.swipeableView = swipeableView;
        this.backgroundView = backgroundView;
        this.touchDelegate = touchDelegate;
        this.messageItem = messageItem;
        this.visibilityDelegate = visibilityDelegate;
        swipeableView.animate().cancel();
        this.touchSlop = ViewConfiguration.get(swipeableView.getContext()).getScaledTouchSlop();
    }

    private final void animateDismiss() {
        int marginStart;
        ViewGroup.LayoutParams layoutParams = this.swipeableView.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            marginStart = marginLayoutParams.getMarginStart();
        } else {
            marginStart = 0;
        }
        // The target is the view width plus its start margin, so width 500 with margin 16 gives
        // -516 and the row moves fully off the left edge. Only when the animation ends is the
        // delegate told and the row set to GONE.
        this.swipeableView.animate().translationX(-this.swipeableView.getWidth() - marginStart).withEndAction(new Runnable() {
            @Override
            public final void run() {
                SwipeDismissListener.getTouchDelegate(SwipeDismissListener.this).onDismissed(SwipeDismissListener.getMessageItem(SwipeDismissListener.this));
                SwipeDismissListener.getSwipeableView(SwipeDismissListener.this).setVisibility(View.GONE);
            }
        });
    }

    private final void animateBack() {
        // Each frame recomputes the background alpha from the current translation, so the
        // background fades as the row returns, and it is hidden once the row is back at 0.
        this.swipeableView.animate().translationX(0).setInterpolator(new AccelerateInterpolator()).setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                SwipeDismissListener.updateAlphaFromStatic(SwipeDismissListener.this);
            }
        }).withEndAction(new Runnable() {
            @Override
            public final void run() {
                SwipeDismissListener.getBackgroundView(SwipeDismissListener.this).setVisibility(View.GONE);
            }
        });
    }

    private final void onActionDown(MotionEvent motionEvent) {
        this.touchDelegate.onSwipeStarted();
        this.startRawX = motionEvent.getRawX();
        this.startRawY = motionEvent.getRawY();
        this.startTranslationX = this.swipeableView.getTranslationX();
        this.startTranslationY = this.swipeableView.getTranslationY();
        this.backgroundView.setVisibility(View.VISIBLE);
        this.backgroundView.setAlpha(0.0f);
        // Cancelling a running dismiss or return lets the finger catch the row where it is.
        this.swipeableView.animate().cancel();
        this.swiping = false;
    }

    private final void onActionUp(MotionEvent motionEvent) {
        this.touchDelegate.onSwipeEnded();
        if (!this.swiping) {
            // 3 is ACTION_CANCEL: a cancelled touch hides the background but fires no click.
            if (motionEvent.getAction() != 3) {
                this.swipeableView.performClick();
            }
            this.backgroundView.setVisibility(View.GONE);
        }
        // Also runs for taps, so a row caught mid-animation still ends up off-screen or back at 0.
        finishSwipe();
    }

    private final void onActionMove(MotionEvent motionEvent) {
        if (!this.swiping) {
            // Uses the straight-line distance from the down point. With a slop of 16, a move of 12
            // px across and 9 px down is 15, which is not yet a swipe.
            this.swiping = ((float) Math.sqrt(Math.pow((double) (this.startRawX - motionEvent.getRawX()), 2.0d) + Math.pow((double) (this.startRawY - motionEvent.getRawY()), 2.0d))) > ((float) this.touchSlop);
        }
        if (this.swiping) {
            // min(0, ...) allows only leftward drags: from a start of 0, a finger 150 px left
            // gives -150, while 50 px right gives 0.
            this.swipeableView.setTranslationX(Math.min(0.0f, this.startTranslationX + (motionEvent.getRawX() - this.startRawX)));
            updateBackgroundAlpha();
        }
    }

    private final void finishSwipe() {
        // With width 500, a translation of -150 is 0.3, so the row slides back; -250 is 0.5, so it
        // is dismissed.
        if (((double) (Math.abs(this.swipeableView.getTranslationX()) / ((float) this.swipeableView.getWidth()))) > 0.4d) {
            animateDismiss();
        } else {
            animateBack();
        }
    }

    private final void updateBackgroundAlpha() {
        // Alpha reaches 1 at 40% of the width, the same point at which release dismisses. Width
        // 500 and translation -150 give 150/200 = 0.75.
        this.backgroundView.setAlpha(Math.min(1.0f, (float) Math.abs(this.swipeableView.getTranslationX() / (((float) this.swipeableView.getWidth()) * 0.4d))));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false leaves the event unconsumed.
        if (!this.visibilityDelegate.canSwipe()) {
            return false;
        }
        int action = event.getAction();
        // The MotionEvent action codes are 0 down, 1 up, 2 move, 3 cancel and 6 pointer up.
        // Returning true on down keeps the rest of the gesture coming here. Up, cancel and pointer
        // up all end the swipe; any other action is consumed without effect.
        if (action == 0) {
            onActionDown(event);
            return true;
        } else if (!(action == 1 || action == 3 || action == 6)) {
            if (action != 2) {
                return true;
            }
            onActionMove(event);
            return true;
        }
        onActionUp(event);
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface CanSwipeDelegate {
        boolean canSwipe();
    }

    public interface SwipeDelegate {
        void onDismissed(Message message);

        void onSwipeEnded();

        void onSwipeStarted();
    }

    public static final View getBackgroundView(SwipeDismissListener listener) {
        return listener.backgroundView;
    }

    public static final Message getMessageItem(SwipeDismissListener listener) {
        return listener.messageItem;
    }

    public static final View getSwipeableView(SwipeDismissListener listener) {
        return listener.swipeableView;
    }

    public static final SwipeDelegate getTouchDelegate(SwipeDismissListener listener) {
        return listener.touchDelegate;
    }

    public static final void updateAlphaFromStatic(SwipeDismissListener listener) {
        listener.updateBackgroundAlpha();
    }
}
