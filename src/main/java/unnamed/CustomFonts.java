/*
 * Reads one feature switch through the shared FeatureConfig instance on every call, so a switch
 * change shows up on the next check.
 */
package unnamed;

import com.twitter.util.config.FeatureConfig;

/**
 * Whether the app draws text in its own fonts rather than the system's: the feature switch
 * {@code custom_fonts_enabled}.
 */
public final class CustomFonts {

  private CustomFonts() {
  }

  public static boolean isEnabled() {
    return FeatureConfig.getInstance().isEnabled("custom_fonts_enabled");
  }
}
