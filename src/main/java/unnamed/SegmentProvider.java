/*
 * Reads a range of a file into a Segment, opening the file afresh on each call and closing it
 * afterwards.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Cuts a file into segments.
 */
public class SegmentProvider {

  private final File file;
  private final long totalLength;

  public SegmentProvider(File file, long totalLength, int chunkSize) {
    this.file = file;
    this.totalLength = totalLength;
  }

  /** The segment at the offset, of the length or up to the end of the file. */
  public Segment segment(long offset, long length) throws IOException {
    // Clips the length to what remains: with totalLength 1000, offset 900 and length 256, it reads
    // 100 bytes. readFully throws EOFException if the file holds less than that.
    byte[] data = new byte[(int) Math.min(length, totalLength - offset)];
    try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
      in.seek(offset);
      in.readFully(data);
    }
    return new Segment(offset, data);
  }
}
