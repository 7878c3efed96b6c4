/*
 * Binds messages into a MutableChatItemViewHolder, whose foreground holder shows the message and
 * whose background holder shows its muted copy. The MessageChatBinder is wired to the shared mute
 * cache, a recording loader, a swipe delegate that logs to events and a mutability check read from
 * the mutable field. Touches go to the foreground view of a row attached 300 px wide.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;
import static tv.periscope.android.ui.chat.ChatFixtures.inflate;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Message rows: MessageChatBinder with MutedMessageItem and SwipeDismissListener; ChatMessageAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatBinderTest {

  private final Resources res = RuntimeEnvironment.getApplication().getResources();
  private final ChatFixtures.MutedSet mutedCache = new ChatFixtures.MutedSet();
  private final ChatFixtures.Loader loader = new ChatFixtures.Loader();
  private final List<String> events = new ArrayList<>();
  private boolean mutable = true;
  /**
   * The last lambda reads the mutable field on each call, so a test can make later messages
   * immutable by clearing it.
   */
  private final MessageChatBinder binder = new MessageChatBinder(res, "me", "b1", false, false,
      ChatModerationPolicy.NONE, loader, userId -> false, new ContributorCache("b1"), "host",
      mutedCache, new SwipeDismissListener.SwipeDelegate() {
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
  private final MutableChatItemViewHolder row =
      new MutableChatItemViewHolder(inflate(R.layout.chat_mutable_row));
  private final ChatMessageItem.ChatMessageViewHolder fg = row.getForegroundChatItemViewHolder();
  private final ChatMessageItem.ChatMessageViewHolder bg = row.getBackgroundChatItemViewHolder();

  @Test
  public void rowShowsTheMessageOrItsMutedCopy() {
    Message message = chat("m1", "u1", "bob", "hello");
    binder.bind(row, message, 0);
    assertEquals(View.VISIBLE, fg.itemView.getVisibility());
    assertEquals(View.GONE, bg.itemView.getVisibility());
    assertEquals("hello", fg.chatBody.getText().toString());
    assertEquals(View.GONE, fg.mutedByModeratorLabel.getVisibility());
    // Only the foreground avatar goes through the loader's URL path, yet the background avatar
    // still ends up with a drawable, as checked below.
    assertEquals(List.of("https://img/u1"), loader.urls);

    // INVISIBLE rather than GONE hides the muted copy's body while keeping its space in the
    // layout.
    assertEquals(View.INVISIBLE, bg.chatBody.getVisibility());
    assertEquals("Muted by a moderator", bg.mutedByModeratorLabel.getText().toString());
    assertBubble(R.color.chat_bubble_muted, R.color.chat_text_muted, bg.bubbleContainer, bg.chatBody);
    assertEquals(0.5f, bg.chatMessageContainer.getAlpha(), 0f);
    assertNotNull(bg.profileImage.getDrawable());

    mutedCache.mute("m1");
    fg.itemView.setTranslationX(-40);
    // Once the message is muted, rebinding swaps the holders: the background shows at full alpha,
    // and the foreground's leftover swipe offset of -40 is reset to 0.
    binder.bind(row, message, 0);
    assertEquals(View.GONE, fg.itemView.getVisibility());
    assertEquals(View.VISIBLE, bg.itemView.getVisibility());
    assertEquals(1f, bg.itemView.getAlpha(), 0f);
    assertEquals(true, row.isMuted());
    assertEquals(0f, fg.itemView.getTranslationX(), 0f);

    // The same message in the same state is not bound again, nor is one without a uuid.
    fg.itemView.setTranslationX(-40);
    binder.bind(row, message, 0);
    assertEquals(-40f, fg.itemView.getTranslationX(), 0f);
    binder.bind(row, chat(null, "u2", "eve", "spam"), 0);
    assertEquals("hello", fg.chatBody.getText().toString());
  }

  @Test
  public void rowSwipedPastFortyPercentIsDismissedElseSpringsBack() {
    show(chat("m1", "u1", "bob", "hi"));
    touch(MotionEvent.ACTION_DOWN, 250);
    // Pressing shows the background at alpha 0, ready to fade in as the row slides left.
    assertEquals(View.VISIBLE, bg.itemView.getVisibility());
    assertEquals(0f, bg.itemView.getAlpha(), 0f);
    touch(MotionEvent.ACTION_MOVE, 400);
    // Moving right by 150 px leaves the row where it is, since only leftward movement translates
    // it.
    assertEquals(0f, fg.itemView.getTranslationX(), 0f);
    touch(MotionEvent.ACTION_MOVE, 190);
    assertEquals(-60f, fg.itemView.getTranslationX(), 0f);
    // The expected alphas fit the swiped distance divided by 40% of the 300 px width: 60 / 120
    // gives 0.5 here, and 150 / 120 below is capped at 1.
    assertEquals(0.5f, bg.itemView.getAlpha(), 0.001f);
    touch(MotionEvent.ACTION_UP, 190);
    // Released at 60 px, which is 20% of the width, the row springs back, the background is hidden
    // again, and the delegate hears started and ended.
    assertEquals(0f, fg.itemView.getTranslationX(), 0f);
    assertEquals(View.GONE, bg.itemView.getVisibility());

    touch(MotionEvent.ACTION_DOWN, 250);
    touch(MotionEvent.ACTION_MOVE, 100);
    assertEquals(1f, bg.itemView.getAlpha(), 0f);
    touch(MotionEvent.ACTION_UP, 100);
    // Released at 150 px, which is 50% of the width, the row slides out to the full -300 px and is
    // hidden, and the delegate also hears dismissed with the message.
    assertEquals(-300f, fg.itemView.getTranslationX(), 0f);
    assertEquals(View.GONE, fg.itemView.getVisibility());
    assertEquals(List.of("started", "ended", "started", "ended", "dismissed m1"), events);
  }

  @Test
  public void fadedOrImmutableRowIsNotSwiped() {
    show(chat("m1", "u1", "bob", "hi"));
    row.itemView.setAlpha(0.1f);
    touch(MotionEvent.ACTION_DOWN, 250);
    mutable = false;
    show(chat("m2", "u1", "bob", "hi"));
    row.itemView.setAlpha(1f);
    // Neither the row faded to alpha 0.1 above nor a fully opaque row whose message fails the
    // mutability check starts a swipe, so the delegate logs nothing.
    touch(MotionEvent.ACTION_DOWN, 250);
    assertEquals(List.of(), events);
  }

  @Test
  public void adapterStylesMutedAndDefaultBubbles() {
    ChatMessageAdapter adapter = new ChatMessageAdapter(res, "me", "b1", false, false,
        ChatModerationPolicy.NONE, loader, userId -> false, new ContributorCache("b1"),
        mutedCache);
    ChatMessageItemViewHolder holder = new ChatMessageItemViewHolder(inflate(R.layout.chat_message_row));
    mutedCache.mute("m1");

    // In the adapter, a muted message keeps its text in the bubble but takes the muted colors; m2
    // is not muted and gets the default colors.
    adapter.bind(holder, chat("m1", "u1", "bob", "hello"), 0);
    assertEquals("hello", holder.messageText.getText().toString());
    assertBubble(R.color.chat_bubble_muted, R.color.chat_text_muted, holder.bubbleView,
        holder.messageText);
    adapter.bind(holder, chat("m2", "u1", "bob", "again"), 1);
    assertBubble(R.color.chat_bubble_default, R.color.chat_text_default, holder.bubbleView,
        holder.messageText);
  }

  private void assertBubble(int bubbleColor, int textColor, View bubble, TextView text) {
    assertEquals(res.getColor(bubbleColor),
        ((GradientDrawable) bubble.getBackground()).getColor().getDefaultColor());
    assertEquals(res.getColor(textColor), text.getCurrentTextColor());
  }

  /** Binds the message into the row, shown 300 px wide. */
  private void show(Message message) {
    binder.bind(row, message, 0);
    // setContentView runs only on the first call, because a view that already has a parent cannot
    // be added to another; -2 is WRAP_CONTENT for the height.
    if (row.itemView.getParent() == null) {
      Robolectric.buildActivity(Activity.class).setup().get()
          .setContentView(row.itemView, new ViewGroup.LayoutParams(300, -2));
    }
    idle();
  }

  private void touch(int action, float x) {
    // Only the action and x vary between events, and each event is recycled once it has been
    // dispatched.
    MotionEvent event = MotionEvent.obtain(0, 0, action, x, 10, 0);
    fg.itemView.dispatchTouchEvent(event);
    event.recycle();
    idle();
  }

  private static void idle() {
    // Advancing the main looper's clock by a second lets any animation or posted work from the
    // last step finish before the assertions read the views.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }
}
