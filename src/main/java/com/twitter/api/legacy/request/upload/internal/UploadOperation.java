/*
 * A cancellable upload run that callers start and tell apart by its key.
 */
package com.twitter.api.legacy.request.upload.internal;

import unnamed.Cancellables;

/**
 * One run of an upload.
 */
public interface UploadOperation extends Cancellables.Cancellable {

  /** Names the run in the logs. */
  String getUploadKey();

  void start();
}
