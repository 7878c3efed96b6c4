package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A prompt with a header image.
 */
@JsonObject
public class HeaderImagePrompt extends PromptBase {
}
