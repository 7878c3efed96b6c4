package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A link in timeline text.
 */
@JsonObject
public class TimelineUrl {
}
