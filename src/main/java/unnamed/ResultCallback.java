/*
 * A one-method callback that receives a SegmentResult when an upload ends.
 */
package unnamed;

/**
 * Receives the result of an upload.
 */
public interface ResultCallback {

  void onResult(SegmentResult result);
}
