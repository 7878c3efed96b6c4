package tv.periscope.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static tv.periscope.android.ui.chat.ChatFixtures.guest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tv.periscope.model.chat.HydraChatMessageType;

public class GuestEventFilterTest {

  private final GuestEventFilter filter = new GuestEventFilter();

  @Test
  public void repeatedHangUpsAndCountdownsOfAGuestAreDropped() {
    List<Boolean> shown = new ArrayList<>();
    for (HydraChatMessageType type : new HydraChatMessageType[] {
        HydraChatMessageType.GUEST_HANGUP, HydraChatMessageType.BROADCASTER_HANG_UP_ON_GUEST,
        HydraChatMessageType.GUEST_COMPLETE_COUNTDOWN,
        HydraChatMessageType.GUEST_COMPLETE_COUNTDOWN, HydraChatMessageType.UNKNOWN,
        HydraChatMessageType.GUEST_COMPLETE_COUNTDOWN}) {
      shown.add(filter.shouldDisplay(guest("g1", "alice", 1L, (long) type.getId())));
    }
    assertEquals(List.of(true, false, true, false, true, true), shown);

    assertEquals(true, filter.shouldDisplay(guest("g2", "bob", 1L,
        (long) HydraChatMessageType.GUEST_HANGUP.getId())));
    assertEquals(true, filter.shouldDisplay(guest("g2", "bob", 1L, 99L)));
    assertEquals(true, filter.shouldDisplay(guest("g2", "bob", 1L,
        (long) HydraChatMessageType.GUEST_HANGUP.getId())));
    assertEquals(false, filter.shouldDisplay(guest(null, "bob", 1L, 1L)));
    assertEquals(false, filter.shouldDisplay(guest("g3", "carol", 1L, null)));
  }
}
