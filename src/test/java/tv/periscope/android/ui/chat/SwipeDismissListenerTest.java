package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;
import static tv.periscope.android.ui.chat.ChatFixtures.inflate;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.periscope.model.chat.Message;

/**
 * Swiping a mutable row, as MessageChatBinder sets it up.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeDismissListenerTest {

  private final List<String> events = new ArrayList<>();
  private final MutableChatItemViewHolder row =
      new MutableChatItemViewHolder(inflate(R.layout.chat_mutable_row));
  private final View fg = row.getForegroundChatItemViewHolder().itemView;
  private final View bg = row.getBackgroundChatItemViewHolder().itemView;
  private boolean mutable = true;

  private final MessageChatBinder binder = new MessageChatBinder(
      RuntimeEnvironment.getApplication().getResources(), "me", "b1", false, false,
      ChatModerationPolicy.NONE, new ChatFixtures.Loader(), userId -> false,
      new ContributorCache("b1"), "host", new ChatFixtures.MutedSet(),
      new SwipeDismissListener.SwipeDelegate() {
        @Override
        public void onDismissed(Message message) {
          events.add("dismissed " + message.uuid());
        }

        @Override
        public void onSwipeEnded() {
          events.add("ended");
        }

        @Override
        public void onSwipeStarted() {
          events.add("started");
        }
      }, message -> mutable);

  @Test
  public void rowSwipedPastFortyPercentIsDismissedElseSpringsBack() {
    bind(chat("m1", "u1", "bob", "hi"));
    touch(MotionEvent.ACTION_DOWN, 250);
    assertEquals(View.VISIBLE, bg.getVisibility());
    assertEquals(0f, bg.getAlpha(), 0f);
    touch(MotionEvent.ACTION_MOVE, 400);
    assertEquals(0f, fg.getTranslationX(), 0f);
    touch(MotionEvent.ACTION_MOVE, 190);
    assertEquals(-60f, fg.getTranslationX(), 0f);
    assertEquals(0.5f, bg.getAlpha(), 0.001f);
    touch(MotionEvent.ACTION_UP, 190);
    idle();
    assertEquals(0f, fg.getTranslationX(), 0f);
    assertEquals(View.GONE, bg.getVisibility());

    touch(MotionEvent.ACTION_DOWN, 250);
    touch(MotionEvent.ACTION_MOVE, 100);
    assertEquals(-150f, fg.getTranslationX(), 0f);
    assertEquals(1f, bg.getAlpha(), 0f);
    touch(MotionEvent.ACTION_UP, 100);
    idle();
    assertEquals(-300f, fg.getTranslationX(), 0f);
    assertEquals(View.GONE, fg.getVisibility());
    assertEquals(List.of("started", "ended", "started", "ended", "dismissed m1"), events);
  }

  @Test
  public void fadedOrImmutableRowIsNotSwiped() {
    bind(chat("m1", "u1", "bob", "hi"));
    row.itemView.setAlpha(0.1f);
    touch(MotionEvent.ACTION_DOWN, 250);
    mutable = false;
    bind(chat("m2", "u1", "bob", "hi"));
    row.itemView.setAlpha(1f);
    touch(MotionEvent.ACTION_DOWN, 250);
    assertEquals(List.of(), events);
  }

  private void bind(Message message) {
    binder.bind(row, message, 0);
    if (row.itemView.getParent() == null) {
      Robolectric.buildActivity(Activity.class).setup().get()
          .setContentView(row.itemView, new ViewGroup.LayoutParams(300, -2));
    }
    idle();
  }

  private void touch(int action, float x) {
    MotionEvent event = MotionEvent.obtain(0, 0, action, x, 10, 0);
    fg.dispatchTouchEvent(event);
    event.recycle();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
