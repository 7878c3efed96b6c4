/*
 * Base class that holds the shared context and a cancelled flag gating result delivery; subclasses
 * implement startUpload and report through notifyResult and logEvent.
 */
package com.twitter.api.legacy.request.upload.internal;

import android.content.Context;

import com.twitter.api.legacy.request.upload.progress.ProgressUpdatedEvent;
import com.twitter.util.user.UserIdentifier;

import io.reactivex.Observable;

import unnamed.EventNamespace;
import unnamed.EventParams;
import unnamed.ResultCallback;
import unnamed.ScribeLog;
import unnamed.SegmentResult;
import unnamed.UploadSink;
import unnamed.UserEventReporter;

/**
 * Base of the media uploads: {@link #start} runs the subclass's upload, whose result goes to the
 * callback unless the upload was cancelled.
 */
public abstract class UploadRequest {

  protected final Context context;
  protected final UserIdentifier identifier;
  protected final Observable<ProgressUpdatedEvent> progressEvents;
  protected final UploadSink sink;
  private final ResultCallback callback;
  /**
   * Volatile because cancel may run on a different thread from the one that delivers results; the
   * flag is checked at delivery, not at start.
   */
  private volatile boolean cancelled;

  protected UploadRequest(Context context, UserIdentifier identifier, ResultCallback callback,
      Observable<ProgressUpdatedEvent> progressEvents, UploadSink sink) {
    this.context = context;
    this.identifier = identifier;
    this.callback = callback;
    this.progressEvents = progressEvents;
    this.sink = sink;
  }

  /**
   * start leaves the cancel flag as it is; only retry clears it, so a cancelled request that is
   * started again still delivers no result.
   */
  public void start() {
    startUpload();
  }

  abstract void startUpload();

  /** No result is delivered after this, unless the upload is retried. */
  public void cancel() {
    cancelled = true;
  }

  /** Results are delivered again, for a run that the subclass starts anew. */
  public void retry() {
    cancelled = false;
  }

  protected void notifyResult(SegmentResult result) {
    // A result that arrives after cancel is dropped, not queued, so a later retry does not bring
    // it back.
    if (!cancelled) {
      callback.onResult(result);
    }
  }

  /** Logs the upload's event under the component, with the action and the details. */
  protected void logEvent(String component, String uploadKey, String action, EventParams params) {
    // Puts app in the first part of the namespace and leaves the second and fourth parts empty;
    // component and action fill the third and fifth.
    EventNamespace namespace = new EventNamespace("app", "", component, "", action);
    // The upload key is set on the params before they are added, so every logged item carries it.
    UserEventReporter.getCurrent().report(new ScribeLog(namespace).addItem(
        params.setUploadKey(uploadKey)));
  }
}
