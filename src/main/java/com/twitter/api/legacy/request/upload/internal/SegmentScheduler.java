/*
 * Uploads a file as a series of byte-range segments, with at most two requests in flight, and
 * decides how to recover when a segment fails. start() submits the first segment. Each successful
 * response marks its index complete, reports progress and appends the next segment, and each
 * request's completion listener also tries to append. A failure of the newest segment rewinds and
 * halves the chunk size. A failure of an older segment resubmits that same range, and once that
 * limit is passed the whole upload restarts with a smaller chunk size.
 */
package com.twitter.api.legacy.request.upload.internal;

import android.content.Context;
import android.util.SparseIntArray;

import com.twitter.async.http.RequestExecutor;
import com.twitter.util.Assert;
import com.twitter.util.user.UserIdentifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import unnamed.MediaUploadSpec;
import unnamed.PendingRequest;
import unnamed.Request;
import unnamed.RequestListener;
import unnamed.Response;
import unnamed.Result;
import unnamed.Segment;
import unnamed.SegmentProvider;
import unnamed.UploadOptions;

/**
 * Schedules the submission of media segments for an append-based upload request. Keeps track of
 * which segments have been submitted and which have been successful.
 *
 * Segments should be submitted using this class rather than directly to the
 * {@link RequestExecutor} in order to handle retry/recovery logic
 * and track state of the overall media upload.
 *
 * Thread safe.
 */
public class SegmentScheduler {
    private final Context context;
    private final UserIdentifier userIdentifier;
    private final MediaUploadSpec uploadRequest;
    private final long mediaId;
    private final Listener listener;
    private final long totalLength;
    private final UploadOptions requestOptions;
    private final boolean resumable;
    private final SegmentProvider segmenter;
    private final RequestExecutor executor;

    /**
     * Current segment length for new segments; failures lower it, with a floor of 65536 bytes.
     */
    private long chunkSize;
    /**
     * Index given to the most recently appended segment, or -1 before any; a rewind lowers it so a
     * failed range is resubmitted under the same index.
     */
    private int lastSegmentIndex = -1;
    /**
     * Byte offset where the next new segment starts; it advances to each appended segment's end
     * and returns to a segment's start on rewind.
     */
    private long nextOffset = 0;
    private final List<PendingRequest> activeRequests = Collections.synchronizedList(new ArrayList<>());
    /**
     * One bit per segment index: it is cleared on submission and set when that index gets a
     * successful response.
     */
    private final BitSet completedSegments = new BitSet();
    private final SparseIntArray failureCountsByIndex = new SparseIntArray();
    /**
     * Failure counts kept only for attempts whose segment was at most 65536 bytes long; these
     * decide when shrinking can no longer help.
     */
    private final SparseIntArray smallChunkFailureCounts = new SparseIntArray();
    private boolean allDataQueued = false;
    private int totalFailures = 0;
    /**
     * Percentage carried over from before the last restart, so the reported progress does not drop
     * back to zero.
     */
    private int baseProgress = 0;
    private int bytesUploaded = 0;

    public SegmentScheduler(Context context, UserIdentifier userIdentifier,
            MediaUploadSpec uploadRequest, long mediaId, Listener listener, int chunkSize,
            boolean resumable, UploadOptions options, RequestExecutor executor) {
        this.context = context;
        this.userIdentifier = userIdentifier;
        this.uploadRequest = uploadRequest;
        this.mediaId = mediaId;
        this.listener = listener;
        totalLength = this.uploadRequest.filePath.length();
        this.chunkSize = chunkSize;
        this.resumable = resumable;
        requestOptions = options;
        segmenter = new SegmentProvider(uploadRequest.filePath, totalLength, chunkSize);
        this.executor = executor;
    }

    private void trackRequest(SegmentRequest segmentRequest) {
        activeRequests.add(segmentRequest);
    }

    /**
     * Adds every current per-index count onto the running total without resetting it first, so
     * counts still held from an earlier call are added again.
     */
    private void computeTotalFailures() {
        for (int i = 0; i < failureCountsByIndex.size(); i++) {
            totalFailures += failureCountsByIndex.valueAt(i);
        }
    }

    private synchronized void appendNextSegment() {
        // When two requests are pending or every byte has been handed out, nothing happens; a
        // later response or completion calls this again to refill the window.
        final int concurrentWinderSize = 2;
        if (activeRequests.size() < concurrentWinderSize &&
                nextOffset < totalLength) {
            try {
                Segment segment = segmenter.segment(nextOffset, chunkSize);
                lastSegmentIndex++;
                nextOffset = segment.getEnd();
                submitSegment(segment, lastSegmentIndex);
            } catch (IOException e) {
                // A read failure ends appending with code 1008; no further segment is queued from
                // here.
                reportError(1008, new PackedSegmentedAppendOperationException(e));
            }
        }
    }

    private boolean isUploadComplete() {
        if (allDataQueued && activeRequests.isEmpty()) {
            // BitSet.length() is one past the highest set bit, so the scan covers indexes up to
            // the last completed one.
            for (int i = 0; i < completedSegments.length(); i++) {
                if (!completedSegments.get(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void reportError(int errorCode, Exception exception) {
        listener.onError(errorCode, exception);
    }

    private void notifyComplete() {
        listener.onComplete();
    }

    private int computeProgress() {
        // Float division keeps the fraction; with baseProgress 20 and 400 of 1000 bytes sent, this
        // gives 20 + 0.4 * 80 = 52.
        return (int) (baseProgress + (float) bytesUploaded / totalLength * (100 - baseProgress));
    }

    private void recordFailure(int index) {
        int failureCount = failureCountsByIndex.get(index);
        failureCount++;
        failureCountsByIndex.put(index, failureCount);
    }

    private void recordSmallChunkFailure(int index) {
        int failureCount = smallChunkFailureCounts.get(index);
        failureCount++;
        smallChunkFailureCounts.put(index, failureCount);
    }

    private void onSegmentResponse(SegmentRequest segmentRequest,
            Segment segment, Response request, Result response) {
        synchronized (this) {
            if (segmentRequest.isCancelled() && !segmentRequest.isFinished()) {
                // ignore cancelled requests that haven't already finished
                return;
            }

            int index = segmentRequest.getIndex();
            // Responses for indexes above lastSegmentIndex belong to segments abandoned by a
            // rewind and are dropped.
            if (index > lastSegmentIndex) {
                return;
            }

            com.twitter.async.http.HttpResult httpResponse = (com.twitter.async.http.HttpResult) response.getResponse();
            // Removing the request before appending frees its slot in the two-request window.
            removeInFlight(segmentRequest);
            if (httpResponse.success) {
                markCompleted(segmentRequest, true);
                // Only the successful segment that reaches the file's end marks all data as
                // queued, which isUploadComplete requires.
                if (segment.getEnd() >= totalLength) {
                    allDataQueued = true;
                }
                bytesUploaded += segment.getLength();
                listener.onProgress(computeProgress());
                if (isUploadComplete()) {
                    notifyComplete();
                } else {
                    appendNextSegment();
                }
            } else {
                onSegmentFailed(segmentRequest);
            }
        }
    }

    private void removeInFlight(SegmentRequest segmentRequest) {
        activeRequests.remove(segmentRequest);
    }

    private void restart() {
        cancelAll();
        // chunkSize and totalFailures survive the restart; everything that tracks position,
        // failures and completion starts over from offset 0.
        lastSegmentIndex = -1;
        allDataQueued = false;
        nextOffset = 0;
        activeRequests.clear();
        failureCountsByIndex.clear();
        smallChunkFailureCounts.clear();
        completedSegments.clear();
        resetProgress();
    }

    private void resetProgress() {
        // Must run before bytesUploaded is zeroed: at 52% the new base becomes 52, and the rest of
        // the upload is scaled into the remaining 48 points.
        baseProgress = computeProgress();
        bytesUploaded = 0;
    }

    private synchronized void onSegmentFailed(SegmentRequest segmentRequest) {
        int index = segmentRequest.getIndex();
        Segment segment = segmentRequest.getSegment();
        recordFailure(index);
        // 64 KB is the minimum chunk size
        if (segment.getLength() <= 65536L) {
            recordSmallChunkFailure(index);
        }

        // A lower index means newer segments were already appended after the failed one, so it
        // cannot simply be rewound to.
        if (index < lastSegmentIndex) {
            retryFromEarlierFailure(index, segment);
        } else {
            retryFromNewerFailure(index, segment);
        }
    }

    private void retryFromNewerFailure(int index, Segment segment) {
        Assert.isTrue(index == lastSegmentIndex);
        // The small-chunk count was already incremented, so a range may fail at the minimum size
        // three times; the fourth ends the upload with code 1005.
        if (smallChunkFailureCounts.get(index) <= 3) {
            // retry this segment with a smaller chunk size
            nextOffset = segment.getStart();
            lastSegmentIndex = index - 1;
            // Example: a 256 KB segment fails, so the same index is resubmitted from the same
            // start at 128 KB; halving stops at 65536.
            chunkSize = Math.max(chunkSize / 2, 65536L);
            appendNextSegment();
        } else {
            cancelAll();
            reportError(1005, new PackedSegmentedAppendOperationException(
                    "Append Operation reached max retries with min chunk size: " +
                            segment.getLength()));
        }
    }

    private void retryFromEarlierFailure(int index, Segment segment) {
        Assert.isTrue(index < lastSegmentIndex);
        // The count includes this failure, so an older segment gets up to three in-place
        // resubmissions with the same start, length and index.
        if (failureCountsByIndex.get(index) <= 3) {
            // retry the failed segment in isolation when other segments were submitted after
            // the failed segment
            Segment newSegment;
            try {
                newSegment = segmenter.segment(segment.getStart(), segment.getLength());
                submitSegment(newSegment, index);
            } catch (IOException e) {
                reportError(1008, new PackedSegmentedAppendOperationException(e));
            }
        } else { // we reached max segment retries
            computeTotalFailures();
            if (smallChunkFailureCounts.get(index) <= 3) {
                // we haven't reached max small chunk failures, so restart the whole thing
                chunkSize = Math.min(Math.max(segment.getLength() / 2, 65536L), chunkSize);
                restart();
                appendNextSegment();
            } else {
                cancelAll();
                reportError(1005, new PackedSegmentedAppendOperationException(
                        "Append Operation reached max retries with min chunk size: " +
                                segment.getLength()));
            }
        }
    }

    private void markCompleted(SegmentRequest segmentRequest, boolean success) {
        completedSegments.set(segmentRequest.getIndex(), success);
    }

    /**
     * Order matters: tracking the request before submitting keeps the window count right, and
     * clearing its bit makes completion wait for this index.
     */
    private synchronized void submitSegment(final Segment segment, final int index) {
        final SegmentRequest segmentRequest = new SegmentRequest(context, userIdentifier,
                uploadRequest, mediaId, segment, index, resumable);
        segmentRequest.getRequestOptions().apply(requestOptions);
        segmentRequest.setResponseHandler(
                (response, result) -> onSegmentResponse(segmentRequest, segment, response, result));
        segmentRequest.addListener(new RequestListener() {
            @Override
            public void onComplete(Request request) {
                synchronized (SegmentScheduler.this) {
                    // Refills the window after any finished request, but not after cancelled ones
                    // or indexes abandoned by a rewind.
                    if (!segmentRequest.isCancelled() && segmentRequest.getIndex() <= lastSegmentIndex) {
                        appendNextSegment();
                    }
                }
            }
        });

        trackRequest(segmentRequest);
        markCompleted(segmentRequest, false);
        executor.submit(segmentRequest);
    }

    /**
     * Cancel all active requests.
     */
    public void cancelAll() {
        // Iterating a synchronized list needs its own monitor held; each pending request is
        // cancelled with interruption and the list is emptied.
        synchronized (activeRequests) {
            for (PendingRequest request : activeRequests) {
                request.cancel(true);
            }
            activeRequests.clear();
        }
    }

    /**
     * Total number of failed segment attempts, summed up once a segment reached its max retries.
     */
    public int getTotalFailures() {
        return totalFailures;
    }

    /**
     * Size of the bit set that tracks segment completion.
     */
    public int getCompletedCount() {
        // BitSet.size() is the allocated bit capacity, not how many segments have succeeded.
        return completedSegments.size();
    }

    /**
     * Start the upload by submitting the first segment.
     */
    public void start() {
        // Appends a single segment; the second window slot fills when the first segment's response
        // or completion triggers another append.
        appendNextSegment();
    }

    /**
     * Every callback here is made while the scheduler's monitor is held, from whichever thread
     * delivers the segment responses.
     */
    public interface Listener {
        /**
         * Overall progress percentage as a 0-100 value
         */
        void onProgress(int globalProgress);

        /**
         * Upload finished successfully.
         */
        void onComplete();

        /**
         * Request error.
         */
        void onError(int errorCode, Exception exception);
    }
}
