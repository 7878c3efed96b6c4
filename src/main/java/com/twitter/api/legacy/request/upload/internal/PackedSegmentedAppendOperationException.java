/*
 * Checked exception carrying either an underlying failure as its cause or a text message, one or
 * the other through these constructors.
 */
package com.twitter.api.legacy.request.upload.internal;

/**
 * The appending of a file's segments failed.
 */
public class PackedSegmentedAppendOperationException extends Exception {

  public PackedSegmentedAppendOperationException(Throwable cause) {
    super(cause);
  }

  public PackedSegmentedAppendOperationException(String message) {
    super(message);
  }
}
