/*
 * A LoganSquare model mapping the JSON of a prompt with a header that holds a background colour
 * and a list of images.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.timeline.urt.PromptImage;

import java.util.ArrayList;
import java.util.List;

/**
 * A prompt with a header image.
 */
@JsonObject
public class HeaderImagePrompt extends PromptBase {

  /** A prompt with no header in its JSON gets an empty one. */
  @JsonField
  public Header header = new Header();

  /** The top of the prompt: a background colour (null for none) under its images. */
  @JsonObject
  public static final class Header {

    @JsonField
    public Color backgroundColor;
    /**
     * Starts as an empty list, so a header whose JSON has no images still yields an empty list.
     */
    @JsonField
    public List<PromptImage> images = new ArrayList<>();
  }

  /** A colour as one ARGB value. */
  @JsonObject
  public static final class Color {

    @JsonField
    public int argb;
  }
}
