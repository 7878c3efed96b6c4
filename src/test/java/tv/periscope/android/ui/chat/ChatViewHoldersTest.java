package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;
import static tv.periscope.android.ui.chat.ChatFixtures.guest;
import static tv.periscope.android.ui.chat.ChatFixtures.inflate;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.periscope.model.broadcast.watcher.ShowLeaderboard;
import tv.periscope.model.chat.HydraChatMessageType;
import tv.periscope.model.chat.Message;

import unnamed.LeaderboardBinder;

/**
 * Chat rows from their layouts: binding and click routing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewHoldersTest {

  private final Resources res = RuntimeEnvironment.getApplication().getResources();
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
    ChatMessageViewHolder holder =
        new ChatMessageViewHolder(inflate(R.layout.chat_row), listener, item -> true);
    holder.itemView.performClick();
    ChatItem item = new ChatItem(chat("m1", "u1", "bob", null));

    new ParticipantChatBinder(loader).bind(holder, item, 0);
    assertEquals("bob joined", holder.messageText.getText().toString());
    assertEquals(List.of("https://img/u1"), loader.urls);
    assertSame(item, holder.message);
    assertEquals(new PorterDuffColorFilter(res.getColor(R.color.chat_participant_4),
        PorterDuff.Mode.SRC_ATOP), holder.itemContainer.getBackground().getColorFilter());
    holder.itemView.performClick();

    ChatMessageViewHolder faded =
        new ChatMessageViewHolder(inflate(R.layout.chat_row), listener, i -> false);
    faded.message = item;
    faded.itemView.performClick();
    assertEquals(List.of("select m1", "cancel"), clicks);
  }

  @Test
  public void hydraGuestRowRoutesRowAndButtonClicks() {
    HydraGuestViewHolder holder =
        new HydraGuestViewHolder(inflate(R.layout.chat_hydra_guest_row), listener, item -> true);
    holder.itemView.performClick();
    holder.setMessage(chat("g1", "u1", "alice", null));
    holder.itemView.performClick();
    holder.getActionButton().performClick();
    assertEquals(List.of("select g1", "add g1"), clicks);
    assertCorners(new float[] {r, 0, 0, r}, holder.getAvatarView());
    assertCorners(new float[] {0, r, r, 0},
        new ChatMessageViewHolder(inflate(R.layout.chat_row), listener, i -> true).avatarView);
  }

  @Test
  @Config(qualifiers = "ar")
  public void avatarCornersAreMirroredRightToLeft() {
    assertCorners(new float[] {0, r, r, 0}, new HydraGuestViewHolder(
        inflate(R.layout.chat_hydra_guest_row), listener, i -> true).getAvatarView());
    assertCorners(new float[] {r, 0, 0, r},
        new ChatMessageViewHolder(inflate(R.layout.chat_row), listener, i -> true).avatarView);
  }

  @Test
  public void guestEventRowTellsAddedRemovedAndHungUpGuests() {
    List<Message> clicked = new ArrayList<>();
    GuestEventViewHolder holder =
        new GuestEventViewHolder(inflate(R.layout.chat_guest_event_row), clicked::add, null);
    TextView text = holder.itemView.findViewById(R.id.guest_event_text);
    ImageView icon = holder.itemView.findViewById(R.id.guest_event_icon);
    holder.itemView.performClick();

    Message added = guest("g1", "alice", 2L, null);
    holder.bind(added, new GuestEventItem(added, GuestEventItem.Action.ADDED));
    assertEquals("alice joined as a guest", text.getText().toString());
    assertEquals(res.getColor(R.color.chat_guest_added), color(icon));
    assertEquals(new PorterDuffColorFilter(res.getColor(R.color.chat_participant_3),
        PorterDuff.Mode.SRC_ATOP), holder.itemView.getBackground().getColorFilter());

    Message hungUp = guest("g1", "alice", null, (long) HydraChatMessageType.GUEST_HANGUP.getId());
    holder.bind(hungUp, new GuestEventItem(hungUp, GuestEventItem.Action.REMOVED));
    assertEquals("alice hung up", text.getText().toString());
    assertEquals(res.getColor(R.color.chat_guest_removed), color(icon));
    assertEquals(new PorterDuffColorFilter(res.getColor(R.color.chat_participant_1),
        PorterDuff.Mode.SRC_ATOP), holder.itemView.getBackground().getColorFilter());

    Message removed = guest("g1", "alice", 2L, 99L);
    holder.bind(removed, new GuestEventItem(removed, GuestEventItem.Action.REMOVED));
    assertEquals("alice was removed as a guest", text.getText().toString());
    holder.itemView.performClick();
    assertEquals(List.of(removed), clicked);
  }

  @Test
  public void leaderboardRowAnimatesOnceAndForwardsClicksById() {
    List<String> events = new ArrayList<>();
    ShowLeaderboardViewHolder holder = new ShowLeaderboardViewHolder(
        inflate(R.layout.chat_leaderboard_row), new LeaderboardBinder.Listener() {
          @Override
          public void onLeaderboardClick(String id) {
            events.add("click " + id);
          }

          @Override
          public void onLeaderboardLongClick(String id) {
            events.add("long " + id);
          }
        });
    TextView button = (TextView) holder.itemView;
    button.performClick();
    ShowLeaderboard leaderboard = new ShowLeaderboard("lb1", 1500, true);

    holder.bind(leaderboard);
    assertEquals("1.5K", button.getText().toString());
    assertNotNull(button.getAnimation());
    button.clearAnimation();
    holder.bind(leaderboard);
    assertNull(button.getAnimation());
    assertTrue(leaderboard.hasAnimated);

    button.performClick();
    assertTrue(button.performLongClick());
    assertEquals(List.of("click lb1", "long lb1"), events);
  }

  private static void assertCorners(float[] corners, View avatar) {
    float[] radii = ((GradientDrawable) avatar.getBackground()).getCornerRadii();
    assertArrayEquals(new float[] {corners[0], corners[0], corners[1], corners[1], corners[2],
        corners[2], corners[3], corners[3]}, radii, 0f);
  }

  private static int color(ImageView icon) {
    return ((GradientDrawable) icon.getDrawable()).getColor().getDefaultColor();
  }
}
