/*
 * Robolectric test of DelightLayout, the view that plays batches of animated stickers behind a
 * feature flag and plays a sound when a sticker is tapped. item builds one sticker animation. tap
 * sends a down/up pair and runs pending main-looper work. idle advances the main looper's clock so
 * animations and delayed tasks finish. The test turns the flag on and fakes media durations. It
 * also captures every media player shadow created, so it can tell whether a tap produced a sound
 * and whether that player was released.
 */
package com.twitter.profiles.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.twitter.app.R;
import com.twitter.util.config.FeatureConfig;

import io.reactivex.Observable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DelightLayoutTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * The path runs from the origin straight up 400 pixels and serves as both path arguments. The
   * sticker is a 24 by 24 oval, which sets the size and tap target the test checks later.
   * Observable.never() never emits.
   */
  private static DelightItem item() {
    Path path = new Path();
    path.lineTo(0, -400);
    GradientDrawable sticker = new GradientDrawable();
    sticker.setShape(GradientDrawable.OVAL);
    sticker.setColor(0xFF1DA1F2);
    sticker.setSize(24, 24);
    return new DelightItem(sticker, path, path, new LinearInterpolator(),
        1000, 0, 0, 200, 300, Observable.never());
  }

  /**
   * Both events use time 0 and the same point, so the pair reads as a tap. idle(0) runs posted
   * work without moving the clock.
   */
  private static void tap(View view, float x, float y) {
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    idle(0);
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void playsAtMostTwoSetsAndOnlyATapOnAStickerPlaysItsSoundAndAnimation() {
    FeatureConfig.getInstance().set("profile_birthday_delight_v2_enabled", true);
    // Every media source reports a 150 ms duration with no preparation delay, so a sound started
    // by a tap has ended well within the later 600 ms idle.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    List<ShadowMediaPlayer> players = new ArrayList<>();
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    activity.setContentView(R.layout.delight_layout);
    DelightLayout layout = activity.findViewById(R.id.delight_layout);

    // Two batches are accepted and the third is refused, so at most two sets play at once. Three
    // children exist: two from the first batch and one from the second. After 1500 ms the
    // animations are over and one child is left.
    assertTrue(layout.playAnimations(new DelightBatch(List.of(item(), item()), List.of())));
    assertTrue(layout.playAnimations(new DelightBatch(List.of(), List.of(item()))));
    assertFalse(layout.playAnimations(new DelightBatch(List.of(item()), List.of())));
    assertEquals(3, layout.getChildCount());
    assertTrue(layout.isAnimating());
    idle(1500);
    assertFalse(layout.isAnimating());
    assertEquals(1, layout.getChildCount());

    // The sticker keeps its own size, and only a tap on it plays, with a player that is released
    // once the sound ends.
    View sticker = layout.getChildAt(0);
    // The remaining sticker is laid out at its drawable's own 24 by 24 size.
    assertEquals(24, sticker.getWidth());
    assertEquals(24, sticker.getHeight());
    // A point 100 pixels in from the sticker's corner is outside its 24-pixel bounds, so no player
    // is created; a tap at (12, 12), its centre, plays it.
    tap(layout, sticker.getX() + 100, sticker.getY() + 100);
    assertTrue(players.isEmpty());
    tap(layout, sticker.getX() + 12, sticker.getY() + 12);
    idle(600);
    assertEquals(1, players.size());
    // END is the state a released player reaches. After the 150 ms sound, the tapped sticker has
    // also been removed from the layout.
    assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    assertEquals(0, layout.getChildCount());
    // Clears the flag so the enabled value does not carry into other tests.
    FeatureConfig.getInstance().set("profile_birthday_delight_v2_enabled", null);
  }
}
