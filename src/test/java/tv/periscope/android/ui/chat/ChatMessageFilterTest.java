/*
 * Checks isMutable of a ChatMessageFilter built from the shared mute cache, a moderator flag and a
 * blocked-user predicate, then the do-nothing ChatModerationPolicy.NONE and the no-op
 * MutedMessagesCache.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.*;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;

import org.junit.Test;

import tv.periscope.chatman.api.Reporter;
import tv.periscope.model.chat.Message;

public class ChatMessageFilterTest {

  private final ChatFixtures.MutedSet mutedCache = new ChatFixtures.MutedSet();
  private boolean moderator = true;

  /**
   * The first lambda reads the moderator field on each call, so setting it to false later in the
   * test changes the filter's answer.
   */
  private final ChatMessageFilter filter =
      new ChatMessageFilter(mutedCache, () -> moderator, userId -> userId.equals("blocked"));

  @Test
  public void moderatorMayMuteAMessageNotYetMutedFromAnUnblockedUser() {
    Message message = chat("m1", "u1", "bob", "hi");
    assertTrue(filter.isMutable(message));

    assertFalse(filter.isMutable(chat("m2", "blocked", "eve", "hi")));
    assertFalse(filter.isMutable(chat(null, "u1", "bob", "hi")));
    assertFalse(filter.isMutable(chat("m3", null, "bob", "hi")));
    mutedCache.mute("m1");
    assertFalse(filter.isMutable(message));
    moderator = false;
    assertFalse(filter.isMutable(chat("m4", "u1", "bob", "hi")));
  }

  @Test
  public void noModerationAndNoOpMuteCache() {
    ChatModerationPolicy none = ChatModerationPolicy.NONE;
    assertFalse(none.canModerate("me", "u1") || none.isUserBlocked("u1") || none.isUserMuted("u1"));
    assertEquals(0, none.getUserLevel("u1"));

    MutedMessagesCache noOp = MutedMessagesCache.Companion.getNoOpCache();
    noOp.mute("m1");
    assertFalse(noOp.isMuted("m1"));
    // Adding to the returned set changes nothing: the next call again returns an empty set.
    noOp.getReporters("m1").add(new Reporter());
    assertTrue(noOp.getReporters("m1").isEmpty());
  }
}
