/*
 * Holds a start offset and the bytes that follow it; the end is exclusive, so start 100 with 50
 * bytes ends at 150.
 */
package unnamed;

/**
 * The bytes of one range of a file.
 */
public class Segment {

  private final long start;
  private final byte[] data;

  public Segment(long start, byte[] data) {
    this.start = start;
    this.data = data;
  }

  public long getStart() {
    return start;
  }

  /** The offset just after the range. */
  public long getEnd() {
    return start + data.length;
  }

  public long getLength() {
    return data.length;
  }

  public byte[] getData() {
    // Returns the array itself, so writing to it changes the segment.
    return data;
  }
}
