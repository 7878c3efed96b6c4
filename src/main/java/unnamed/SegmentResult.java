/*
 * The outcome of an upload, kept in final fields: a success flag and an integer error code.
 */
package unnamed;

/**
 * How an upload ended: success, or the error code it failed with.
 */
public class SegmentResult {

  public final boolean success;
  public final int errorCode;

  public SegmentResult(boolean success, int errorCode) {
    this.success = success;
    this.errorCode = errorCode;
  }
}
