package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A compact prompt.
 */
@JsonObject
public class CompactPrompt extends PromptBase {
}
