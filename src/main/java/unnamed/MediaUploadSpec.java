/*
 * Pairs the file to upload with its MIME type, and reads the size from the file itself.
 */
package unnamed;

import java.io.File;

/**
 * A media file to upload.
 */
public class MediaUploadSpec {

  public final File filePath;
  public final MediaInfo mediaInfo;

  public MediaUploadSpec(File filePath, MediaInfo mediaInfo) {
    this.filePath = filePath;
    this.mediaInfo = mediaInfo;
  }

  /** The size of the media in bytes. */
  public long getSize() {
    // Reads the length anew on each call; File.length gives 0 for a missing file.
    return filePath.length();
  }

  public static class MediaInfo {

    /** The MIME type, e.g. "video/mp4". */
    public final String mediaType;

    public MediaInfo(String mediaType) {
      this.mediaType = mediaType;
    }
  }
}
