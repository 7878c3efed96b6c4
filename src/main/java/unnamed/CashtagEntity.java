package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A cashtag in text.
 */
@JsonObject
public class CashtagEntity {
}
