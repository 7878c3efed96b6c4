/*
 * Maps a participant index onto a fixed palette of four colour resources.
 */
package unnamed;

import tv.periscope.android.ui.chat.R;

/**
 * Each participant of a broadcast gets a colour by index, the palette repeating.
 */
public final class ParticipantColors {

  private static final int[] COLORS = {
      R.color.chat_participant_1, R.color.chat_participant_2, R.color.chat_participant_3,
      R.color.chat_participant_4};

  private ParticipantColors() {
  }

  /** The colour resource for a participant index. */
  public static int colorForIndex(long participantIndex) {
    // floorMod keeps the slot non-negative: index 5 gives 1 (chat_participant_2), and index -1
    // gives 3 (chat_participant_4).
    return COLORS[(int) Math.floorMod(participantIndex, (long) COLORS.length)];
  }
}
