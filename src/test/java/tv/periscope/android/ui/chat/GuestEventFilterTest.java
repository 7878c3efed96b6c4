/*
 * Feeds GuestEventFilter guest messages in order and compares each shouldDisplay answer; a
 * broadcaster hang-up right after the guest's own hang-up counts as a repeat, as does a second
 * countdown.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static tv.periscope.android.ui.chat.ChatFixtures.guest;
import static tv.periscope.model.chat.HydraChatMessageType.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tv.periscope.model.chat.HydraChatMessageType;

public class GuestEventFilterTest {

  private final GuestEventFilter filter = new GuestEventFilter();

  @Test
  public void repeatedHangUpsAndCountdownsOfAGuestAreDropped() {
    List<Boolean> shown = new ArrayList<>();
    // UNKNOWN between two countdowns lets the later one show again.
    for (HydraChatMessageType type : new HydraChatMessageType[] {GUEST_HANGUP,
        BROADCASTER_HANG_UP_ON_GUEST, GUEST_COMPLETE_COUNTDOWN, GUEST_COMPLETE_COUNTDOWN, UNKNOWN,
        GUEST_COMPLETE_COUNTDOWN}) {
      shown.add(filter.shouldDisplay(guest("g1", "alice", 1L, (long) type.getId())));
    }
    // An unknown code counts as UNKNOWN, so the hang-up after it shows again.
    for (long code : new long[] {GUEST_HANGUP.getId(), 99, GUEST_HANGUP.getId()}) {
      shown.add(filter.shouldDisplay(guest("g2", "bob", 1L, code)));
    }
    // A message without a guest id is not displayed, and neither is the next one, which has no
    // event.
    shown.add(filter.shouldDisplay(guest(null, "bob", 1L, 1L)));
    shown.add(filter.shouldDisplay(guest("g3", "carol", 1L, null)));
    assertEquals(List.of(true, false, true, false, true, true, true, true, true, false, false),
        shown);
  }
}
