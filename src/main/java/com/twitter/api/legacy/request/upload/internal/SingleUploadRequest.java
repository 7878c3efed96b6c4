/*
 * Drives one segmented upload as a chain of callbacks: start sends INIT, its success reads the
 * media id and starts a new SegmentScheduler, and the scheduler's onComplete sends FINALIZE while
 * its onError ends the run. All commands go to the shared RequestExecutor, so they run in
 * submission order on its thread. mediaId and scheduler are volatile because the response handlers
 * write them and cancel may read them from another thread.
 */
package com.twitter.api.legacy.request.upload.internal;

import android.content.Context;
import android.graphics.Point;

import com.twitter.api.legacy.request.upload.progress.ProgressUpdatedEvent;
import com.twitter.async.http.HttpResult;
import com.twitter.async.http.RequestExecutor;
import com.twitter.util.user.UserIdentifier;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import unnamed.MediaOptions;
import unnamed.MediaUploadSpec;
import unnamed.NameValuePair;
import unnamed.Request;
import unnamed.Response;
import unnamed.ResultCallback;
import unnamed.SegmentResult;
import unnamed.UploadOptions;
import unnamed.UploadParams;
import unnamed.UploadSink;

/**
 * One upload of a media file in segments of one size: INIT gives the media id, the
 * {@link SegmentScheduler} APPENDs the segments, FINALIZE ends it. A failed command ends the upload
 * with its HTTP status as the error code, except 413: the server takes no segments of this size,
 * error 1009. A failed APPEND ends it with the scheduler's error code.
 */
public class SingleUploadRequest implements UploadOperation, SegmentScheduler.Listener {

  private final Context context;
  private final UserIdentifier identifier;
  private final MediaUploadSpec spec;
  private final ResultCallback callback;
  private final int segmentSize;
  private final List<NameValuePair<String, String>> extraHeaders;
  private final RequestExecutor executor;
  /**
   * Random for each instance and fixed for its life, so two uploads of the same file get different
   * keys.
   */
  private final String uploadKey = UUID.randomUUID().toString();
  private volatile long mediaId;
  private volatile SegmentScheduler scheduler;

  public SingleUploadRequest(Context context, UserIdentifier identifier, MediaUploadSpec spec,
      ResultCallback callback, Observable<ProgressUpdatedEvent> progressEvents, int segmentSize,
      List<NameValuePair<String, String>> extraHeaders, UploadParams uploadParams,
      MediaOptions mediaOptions, Point mediaDimensions, RequestExecutor executor,
      UploadSink sink) {
    this.context = context;
    this.identifier = identifier;
    this.spec = spec;
    this.callback = callback;
    this.segmentSize = segmentSize;
    this.extraHeaders = extraHeaders;
    this.executor = executor;
  }

  @Override
  public String getUploadKey() {
    return uploadKey;
  }

  @Override
  public void start() {
    send("command=INIT&total_bytes=" + spec.filePath.length() + "&media_type="
        + spec.mediaInfo.mediaType + "&segment_size=" + segmentSize, response -> {
          try {
            // A body that is not JSON or lacks media_id ends the run with the INIT response's own
            // code, which passed the success check, and no scheduler is made.
            mediaId = new JSONObject(response.body).getLong("media_id");
          } catch (JSONException e) {
            onError(response.code, e);
            return;
          }
          scheduler = new SegmentScheduler(context, identifier, spec, mediaId, this, segmentSize,
              false, new UploadOptions(), executor);
          scheduler.start();
        });
  }

  @Override
  public void cancel() {
    // The scheduler exists only after INIT succeeds; before that there are no segments to cancel.
    if (scheduler != null) {
      scheduler.cancelAll();
    }
  }

  @Override
  public void onProgress(int globalProgress) {
  }

  @Override
  public void onComplete() {
    // FINALIZE names only the media id; its success is the upload's success, reported with error
    // code 0.
    send("command=FINALIZE&media_id=" + mediaId,
        response -> callback.onResult(new SegmentResult(true, 0)));
  }

  @Override
  public void onError(int errorCode, Exception exception) {
    // The exception is not passed on: the callback sees only success false and the code.
    callback.onResult(new SegmentResult(false, errorCode));
  }

  private void send(String query, Consumer<Response> onSuccess) {
    // Each command is an anonymous Request with an empty body; its initializer block copies the
    // extra headers into it.
    Request request = new Request() {
      {
        headers.addAll(extraHeaders);
      }

      @Override
      protected String getQuery() {
        return query;
      }

      @Override
      protected byte[] getBody() {
        return new byte[0];
      }
    };
    request.setResponseHandler((response, result) -> {
      if (((HttpResult) result.getResponse()).success) {
        onSuccess.accept(response);
      } else {
        // A 413 reports 1009 and a 500 reports 500; onSuccess never runs, so the chain stops at
        // the failed command.
        onError(response.code == 413 ? 1009 : response.code, null);
      }
    });
    executor.submit(request);
  }
}
