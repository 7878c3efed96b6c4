package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.timeline.urt.TimelineInstruction;

/**
 * Shows a cover over the timeline.
 */
@JsonObject
public class ShowCoverInstruction extends TimelineInstruction {
}
