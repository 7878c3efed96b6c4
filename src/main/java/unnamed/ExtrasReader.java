/*
 * Delegates straight to ContentViewArgsUtils.fromBundle with the same arguments, adding no
 * behaviour.
 */
package unnamed;

import android.os.Bundle;

/**
 * Another name of {@link ContentViewArgsUtils}.
 */
public final class ExtrasReader {

  private ExtrasReader() {
  }

  public static ExtrasValue fromBundle(Bundle extras, Class<? extends ExtrasValue> type) {
    return ContentViewArgsUtils.fromBundle(extras, type);
  }
}
