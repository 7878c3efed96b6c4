/*
 * Reads the emoji font's file-name suffix and download URL from the feature config anew on each
 * call.
 */
package unnamed;

import com.twitter.util.config.FeatureConfig;

/**
 * Where the emoji font comes from, as the feature switches say.
 */
public final class TwemojiSettings {

  private TwemojiSettings() {
  }

  /** Added to the cached font's file name; a new suffix stands for a new font version. */
  public static String getFileNameSuffix() {
    String suffix = FeatureConfig.getInstance().getString("twemoji_font_file_suffix");
    // A missing suffix becomes empty, so the cached file name then gets no suffix.
    return suffix != null ? suffix : "";
  }

  /** The font's download URL, or null when none is set. */
  public static String getFontUrl() {
    // Unlike the suffix, a missing URL is passed on as null.
    return FeatureConfig.getInstance().getString("twemoji_font_url");
  }
}
