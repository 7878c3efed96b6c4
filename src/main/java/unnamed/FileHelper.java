/*
 * Gives one static entry point for deleting a file.
 */
package unnamed;

import java.io.File;

public final class FileHelper {

  private FileHelper() {
  }

  /** Deletes the file; whether it could be is not reported. */
  public static void delete(File file) {
    file.delete();
  }
}
