/*
 * Looks up the participant colour resource for the index and resolves it to a colour value through
 * the given resources.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Guests take the colours of participants; see ParticipantColors.
 */
public final class GuestColors {

  private GuestColors() {
  }

  public static int forParticipantIndex(Resources resources, long participantIndex) {
    return resources.getColor(ParticipantColors.colorForIndex(participantIndex));
  }
}
