package unnamed;

import java.io.File;

/**
 * Gives the font file the emoji are drawn with.
 */
public interface TwemojiFontSource {

  AsyncValue<File> getFontFile();
}
