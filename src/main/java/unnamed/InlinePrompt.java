package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * An inline prompt.
 */
@JsonObject
public class InlinePrompt extends PromptBase {
}
