package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;
import static tv.periscope.android.ui.chat.ChatFixtures.inflate;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.periscope.model.chat.Message;

/**
 * Message rows drawn normal or muted: MessageChatBinder with MutedMessageItem, and the bubble
 * styles of ChatMessageAdapter.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChatBinderTest {

  private final Resources res = RuntimeEnvironment.getApplication().getResources();
  private final ChatFixtures.MutedSet mutedCache = new ChatFixtures.MutedSet();
  private final ChatFixtures.Loader loader = new ChatFixtures.Loader();

  @Test
  public void rowShowsTheMessageOrItsMutedCopy() {
    MessageChatBinder binder = new MessageChatBinder(res, "me", "b1", false, false,
        ChatModerationPolicy.NONE, loader, userId -> false, new ContributorCache("b1"), "host",
        mutedCache, null, message -> true);
    MutableChatItemViewHolder row = new MutableChatItemViewHolder(inflate(R.layout.chat_mutable_row));
    ChatMessageItem.ChatMessageViewHolder fg = row.getForegroundChatItemViewHolder();
    ChatMessageItem.ChatMessageViewHolder bg = row.getBackgroundChatItemViewHolder();
    Message message = chat("m1", "u1", "bob", "hello");

    binder.bind(row, message, 0);
    assertEquals(View.VISIBLE, fg.itemView.getVisibility());
    assertEquals(View.GONE, bg.itemView.getVisibility());
    assertEquals("bob", fg.username.getText().toString());
    assertEquals("hello", fg.chatBody.getText().toString());
    assertEquals(View.GONE, fg.mutedByModeratorLabel.getVisibility());
    assertEquals(res.getColor(R.color.chat_text_default), fg.chatBody.getCurrentTextColor());
    assertEquals(1f, fg.chatMessageContainer.getAlpha(), 0f);
    assertEquals(List.of("https://img/u1"), loader.urls);

    assertEquals(View.INVISIBLE, bg.usernameContainer.getVisibility());
    assertEquals(View.INVISIBLE, bg.chatBody.getVisibility());
    assertEquals("Muted by a moderator", bg.mutedByModeratorLabel.getText().toString());
    assertEquals(res.getColor(R.color.chat_text_muted), bg.chatBody.getCurrentTextColor());
    assertEquals(res.getColor(R.color.chat_bubble_muted),
        ((GradientDrawable) bg.bubbleContainer.getBackground()).getColor().getDefaultColor());
    assertEquals(0.5f, bg.chatMessageContainer.getAlpha(), 0f);
    assertNotNull(bg.profileImage.getDrawable());

    mutedCache.mute("m1");
    fg.itemView.setTranslationX(-40);
    binder.bind(row, message, 0);
    assertEquals(View.GONE, fg.itemView.getVisibility());
    assertEquals(View.VISIBLE, bg.itemView.getVisibility());
    assertEquals(1f, bg.itemView.getAlpha(), 0f);
    assertEquals(true, row.isMuted());
    assertEquals(0f, fg.itemView.getTranslationX(), 0f);

    // The same message in the same state is not bound again.
    fg.itemView.setTranslationX(-40);
    binder.bind(row, message, 0);
    assertEquals(-40f, fg.itemView.getTranslationX(), 0f);
    // Nor is one without a uuid.
    binder.bind(row, chat(null, "u2", "eve", "spam"), 0);
    assertEquals("hello", fg.chatBody.getText().toString());
  }

  @Test
  public void adapterStylesMutedAndDefaultBubbles() {
    ChatMessageAdapter adapter = new ChatMessageAdapter(res, "me", "b1", false, false,
        ChatModerationPolicy.NONE, loader, userId -> false, new ContributorCache("b1"),
        mutedCache);
    ChatMessageItemViewHolder holder = new ChatMessageItemViewHolder(inflate(R.layout.chat_message_row));
    mutedCache.mute("m1");

    adapter.bind(holder, chat("m1", "u1", "bob", "hello"), 0);
    assertEquals("hello", holder.messageText.getText().toString());
    assertEquals(res.getColor(R.color.chat_text_muted), holder.messageText.getCurrentTextColor());
    assertEquals(res.getColor(R.color.chat_bubble_muted),
        ((GradientDrawable) holder.bubbleView.getBackground()).getColor().getDefaultColor());

    adapter.bind(holder, chat("m2", "u1", "bob", "again"), 1);
    assertEquals(res.getColor(R.color.chat_text_default), holder.messageText.getCurrentTextColor());
    assertEquals(res.getColor(R.color.chat_bubble_default),
        ((GradientDrawable) holder.bubbleView.getBackground()).getColor().getDefaultColor());
  }
}
