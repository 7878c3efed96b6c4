/*
 * Binds chat row view holders inflated under Robolectric and checks their text, tints, avatar
 * corners and click routing; the shared listener records each callback as a string in clicks, so a
 * click that reaches no callback adds nothing.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.*;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;
import static tv.periscope.android.ui.chat.ChatFixtures.guest;
import static tv.periscope.android.ui.chat.ChatFixtures.inflate;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.periscope.model.broadcast.watcher.ShowLeaderboard;
import tv.periscope.model.chat.Message;

import unnamed.LeaderboardBinder;

@RunWith(RobolectricTestRunner.class)
public class ChatViewHoldersTest {

  private final Resources res = RuntimeEnvironment.getApplication().getResources();
  /**
   * This is the radius every avatar corner check expects, and the other corners must be exactly 0.
   */
  private final float r = res.getDimension(R.dimen.chat_avatar_corner_radius);
  private final List<String> clicks = new ArrayList<>();
  private final ChatItemListener listener = new ChatItemListener() {
    @Override
    public void onMessageClick(Message message) {
      clicks.add("select " + message.uuid());
    }

    @Override
    public void onCancel() {
      clicks.add("cancel");
    }

    @Override
    public void onAddCancelClick(Message message) {
      clicks.add("add " + message.uuid());
    }
  };

  @Test
  public void participantRowClickSelectsAnOpaqueItemElseCancels() {
    ChatFixtures.Loader loader = new ChatFixtures.Loader();
    ChatMessageViewHolder holder = chatRow(true);
    // A click before any message is bound records nothing, as the final list holds only the later
    // clicks.
    holder.itemView.performClick();
    ChatItem item = new ChatItem(chat("m1", "u1", "bob", null));

    // A null body bound as a participant row reads as the username plus "joined", the avatar URL
    // goes to the loader, and this message at position 0 gets the chat_participant_4 tint.
    new ParticipantChatBinder(loader).bind(holder, item, 0);
    assertEquals("bob joined", holder.messageText.getText().toString());
    assertEquals(List.of("https://img/u1"), loader.urls);
    assertTint(R.color.chat_participant_4, holder.itemContainer);
    holder.itemView.performClick();
    ChatMessageViewHolder faded = chatRow(false);
    // The message is set directly, not bound, and with the opacity check false the click cancels
    // instead of selecting.
    faded.message = item;
    faded.itemView.performClick();
    assertEquals(List.of("select m1", "cancel"), clicks);
  }

  @Test
  public void hydraGuestRowRoutesRowAndButtonClicks() {
    HydraGuestViewHolder holder = guestRow();
    holder.itemView.performClick();
    holder.setMessage(chat("g1", "u1", "alice", null));
    holder.itemView.performClick();
    holder.getActionButton().performClick();
    assertEquals(List.of("select g1", "add g1"), clicks);
    // In left-to-right layouts guest avatars round their left corners and chat avatars their right
    // ones; the Arabic-locale test below expects the mirror image.
    assertCorners(holder.getAvatarView(), r, 0, 0, r);
    assertCorners(chatRow(true).avatarView, 0, r, r, 0);
  }

  @Test
  @Config(qualifiers = "ar")
  public void avatarCornersAreMirroredRightToLeft() {
    assertCorners(guestRow().getAvatarView(), 0, r, r, 0);
    assertCorners(chatRow(true).avatarView, r, 0, 0, r);
  }

  @Test
  public void guestEventRowTellsAddedRemovedAndHungUpGuests() {
    List<Message> clicked = new ArrayList<>();
    GuestEventViewHolder holder =
        new GuestEventViewHolder(inflate(R.layout.chat_guest_event_row), clicked::add, null);
    TextView text = holder.itemView.findViewById(R.id.guest_event_text);
    holder.itemView.performClick();

    Message added = guest("g1", "alice", 2L, null);
    // With participant index 2 the row takes the chat_participant_3 tint.
    holder.bind(added, new GuestEventItem(added, GuestEventItem.Action.ADDED));
    assertEquals("alice joined as a guest", text.getText().toString());
    assertTint(R.color.chat_participant_3, holder.itemView);

    Message hungUp = guest("g1", "alice", null, 2L);
    // This message and the next are both REMOVED and differ only in the event: 2 reads as hung up
    // and 99 as removed as a guest. With no participant index the tint is chat_participant_1.
    holder.bind(hungUp, new GuestEventItem(hungUp, GuestEventItem.Action.REMOVED));
    assertEquals("alice hung up", text.getText().toString());
    assertTint(R.color.chat_participant_1, holder.itemView);

    Message removed = guest("g1", "alice", 2L, 99L);
    holder.bind(removed, new GuestEventItem(removed, GuestEventItem.Action.REMOVED));
    assertEquals("alice was removed as a guest", text.getText().toString());
    // The click reports the message that was bound last.
    holder.itemView.performClick();
    assertEquals(List.of(removed), clicked);
  }

  @Test
  public void leaderboardRowAnimatesOnceAndForwardsClicksById() {
    ShowLeaderboardViewHolder holder = new ShowLeaderboardViewHolder(
        inflate(R.layout.chat_leaderboard_row), new LeaderboardBinder.Listener() {
          @Override
          public void onLeaderboardClick(String id) {
            clicks.add("click " + id);
          }

          @Override
          public void onLeaderboardLongClick(String id) {
            clicks.add("long " + id);
          }
        });
    TextView button = (TextView) holder.itemView;
    button.performClick();
    ShowLeaderboard leaderboard = new ShowLeaderboard("lb1", 1500, true);

    holder.bind(leaderboard);
    // The count 1500 is abbreviated to 1.5K, and this first bind starts an animation.
    assertEquals("1.5K", button.getText().toString());
    assertNotNull(button.getAnimation());
    button.clearAnimation();
    // With the animation cleared, binding the same leaderboard again starts no new one.
    holder.bind(leaderboard);
    assertNull(button.getAnimation());
    button.performClick();
    // performLongClick returns true only when a listener consumed the long click.
    assertTrue(button.performLongClick());
    assertEquals(List.of("click lb1", "long lb1"), clicks);
  }

  private ChatMessageViewHolder chatRow(boolean opaque) {
    return new ChatMessageViewHolder(inflate(R.layout.chat_row), listener, item -> opaque);
  }

  private HydraGuestViewHolder guestRow() {
    return new HydraGuestViewHolder(inflate(R.layout.chat_hydra_guest_row), listener, i -> true);
  }

  private void assertTint(int color, View view) {
    // PorterDuffColorFilter compares by color and mode, so the background must be tinted with the
    // resource color in SRC_ATOP mode.
    assertEquals(new PorterDuffColorFilter(res.getColor(color), PorterDuff.Mode.SRC_ATOP),
        view.getBackground().getColorFilter());
  }

  private static void assertCorners(View avatar, float tl, float tr, float br, float bl) {
    // getCornerRadii gives an x and a y radius per corner in the order top-left, top-right,
    // bottom-right, bottom-left, which is why each value appears twice.
    assertArrayEquals(new float[] {tl, tl, tr, tr, br, br, bl, bl},
        ((GradientDrawable) avatar.getBackground()).getCornerRadii(), 0f);
  }
}
