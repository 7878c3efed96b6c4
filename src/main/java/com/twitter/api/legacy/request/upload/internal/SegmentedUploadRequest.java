package com.twitter.api.legacy.request.upload.internal;

import android.content.Context;
import android.graphics.Point;

import com.twitter.api.legacy.request.upload.progress.ProgressUpdatedEvent;
import com.twitter.async.http.RequestExecutor;
import com.twitter.util.Assert;
import com.twitter.util.user.UserIdentifier;

import io.reactivex.Observable;

import java.util.List;

import unnamed.Cancellables;
import unnamed.EventParams;
import unnamed.Lists;
import unnamed.MediaOptions;
import unnamed.MediaUploadSpec;
import unnamed.NameValuePair;
import unnamed.ResultCallback;
import unnamed.SegmentResult;
import unnamed.UploadParams;
import unnamed.UploadSink;

/**
 * An upload request that, when started, tries the given segment sizes in turn.
 * A new request is built with all of the parameters and the current segment size, and
 * the first request is started with the first segment size.  The next size is only tried
 * when the previous attempt failed with error code 1009.
 */
public class SegmentedUploadRequest extends UploadRequest {
  private final List<Integer> segmentSizes;
  private final List<NameValuePair<String, String>> extraHeaders;
  int attemptCount = 0;
  final MediaUploadSpec uploadRequest;
  final UploadParams uploadParams;
  private final MediaOptions mediaOptions;
  private Point mediaDimensions;
  private UploadOperation currentUpload;
  private final RequestExecutor httpExecutor;

  String uploadKey;

  /**
   * Create a segmented media upload request.
   * @param segmentSizes the segment sizes to try.  The first size is tried first, up to the last
   *        size.
   */
  public SegmentedUploadRequest(
      Context context,
      UserIdentifier identifier,
      MediaUploadSpec mediaUploadRequest,
      ResultCallback callback,
      Observable<ProgressUpdatedEvent> progressResultStream,
      List<Integer> segmentSizes,
      List<NameValuePair<String, String>> extraHeaders,
      UploadParams uploadParams,
      MediaOptions mediaOptions,
      Point mediaDimensions,
      RequestExecutor httpExecutor,
      UploadSink sink) {
    super(context, identifier, callback, progressResultStream, sink);
    // Copied so later changes to the caller's list cannot alter which sizes are tried.
    this.segmentSizes = Lists.copyOf(segmentSizes);
    this.extraHeaders = extraHeaders;
    this.uploadRequest = mediaUploadRequest;
    this.uploadParams = uploadParams;
    this.mediaOptions = mediaOptions;
    this.mediaDimensions = mediaDimensions;
    this.httpExecutor = httpExecutor;
    // startUpload reads index 0 first, so at least one size is required.
    Assert.isTrue(!this.segmentSizes.isEmpty());
  }

  /**
   * Proxy's the result back to the callback stored in super (UploadRequest).  Adds logging for
   * the upload event after setting the result.
   * @param result the result from the one of the UploadRequest segmented requests.
   */
  private void onSegmentResult(SegmentResult result) {
    // Incremented before shouldRetry, so after attempt n the next size read is
    // segmentSizes.get(n).
    attemptCount++;
    if (shouldRetry(result)) {
      startUpload();
    } else {
      notifyResult(result);
      // "retry" marks a success that needed more than one segment size.
      String stage = result.success ? (attemptCount > 1 ? "retry" : "success") : "failure";
      EventParams attributes = new EventParams()
          .setMediaType(uploadRequest.mediaInfo.mediaType)
          .setLength(uploadRequest.filePath.length())
          .setSize(uploadRequest.getSize())
          .setCategory(uploadParams.category);
      logEvent("segmented_uploader", uploadKey, stage, attributes);
    }
  }

  @Override
  public void cancel() {
    super.cancel();
    // Also cancels the operation started for the current segment size.
    Cancellables.wrap(currentUpload).cancel();
  }


  @Override
  public void retry() {
    // attemptCount is not reset here, so the next attempt uses the size after the last one tried,
    // or the last size once all were tried.
    super.retry();
    startUpload();
  }

  /**
   * Report a retry if the given result is not a success, and there are more segments to try.
   * If the error code is not 1009, fail immediately.
   */
  boolean shouldRetry(SegmentResult result) {
    // With sizes [A, B, C], at most three attempts run, and any error other than 1009 ends the
    // sequence.
    return !result.success
           && attemptCount < segmentSizes.size()
           && result.errorCode == 1009;
  }

  synchronized void startUpload() {
    ResultCallback callback = result -> onSegmentResult(result);
    int size = segmentSizes.get(Math.min(attemptCount, segmentSizes.size() - 1));
    currentUpload = new SingleUploadRequest(context, identifier, uploadRequest, callback,
            progressEvents, size, extraHeaders, uploadParams, mediaOptions, mediaDimensions,
            httpExecutor, sink);
    // Refreshed per attempt so the logged key belongs to the attempt that produced the final
    // result.
    uploadKey = currentUpload.getUploadKey();
    currentUpload.start();
  }
}
