/*
 * Wraps another drawable and runs a ValueAnimator from 0 up to 1 and back; each frame invalidates,
 * and draw scales the image about its center by the current value, forwarding size, alpha, filter
 * and opacity.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker that pops once when started: it draws its image grown by up to a half and back over
 * the duration, then tells its end listeners.
 */
public final class ListenableAnimatedDrawable extends Drawable implements Animatable {

  private final Drawable image;
  private final ValueAnimator animator;
  private final List<Runnable> endListeners = new ArrayList<>();

  public ListenableAnimatedDrawable(Drawable image, long duration) {
    this.image = image;
    // Keyframes 0, 1, 0 make one swell and return: halfway through, the value is 1 and the scale
    // 1.5; at 0.5 the scale is 1.25.
    animator = ValueAnimator.ofFloat(0f, 1f, 0f);
    animator.setDuration(duration);
    animator.addUpdateListener(animation -> invalidateSelf());
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Iterates a copy, so a listener may add listeners while they run without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(endListeners)) {
          listener.run();
        }
      }
    });
  }

  public void addEndListener(Runnable listener) {
    endListeners.add(listener);
  }

  @Override
  public void start() {
    animator.start();
  }

  @Override
  public void stop() {
    // end() jumps to the final value, scale 1, rather than freezing mid-pop as cancel() would.
    animator.end();
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void draw(Canvas canvas) {
    float scale = 1f + 0.5f * (Float) animator.getAnimatedValue();
    Rect bounds = getBounds();
    canvas.save();
    // Scaling about the bounds' center lets the image grow past its bounds evenly; save and
    // restore keep the scale off later drawing on this canvas.
    canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
    image.draw(canvas);
    canvas.restore();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    image.setBounds(bounds);
  }

  @Override
  public int getIntrinsicWidth() {
    return image.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return image.getIntrinsicHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    image.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    image.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return image.getOpacity();
  }
}
