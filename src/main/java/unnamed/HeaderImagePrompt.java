package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.timeline.urt.PromptImage;

import java.util.List;

/**
 * A prompt with a header image.
 */
@JsonObject
public class HeaderImagePrompt extends PromptBase {

  public Header header;

  /** The top of the prompt: a background colour (null for none) under its images. */
  public static final class Header {

    public final Color backgroundColor;
    public final List<PromptImage> images;

    public Header(Color backgroundColor, List<PromptImage> images) {
      this.backgroundColor = backgroundColor;
      this.images = images;
    }
  }

  /** A colour as one ARGB value. */
  public static final class Color {

    public final int argb;

    public Color(int argb) {
      this.argb = argb;
    }
  }
}
