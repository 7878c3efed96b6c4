/*
 * Adds nothing to the library class; the private constructor blocks instances.
 */
package unnamed;

/**
 * Another name of {@link com.twitter.util.DeviceUtils}.
 */
public final class DeviceUtils extends com.twitter.util.DeviceUtils {

  private DeviceUtils() {
  }
}
