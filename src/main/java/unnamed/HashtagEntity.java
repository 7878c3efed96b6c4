package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A hashtag in text.
 */
@JsonObject
public class HashtagEntity {
}
