/*
 * Builds one APPEND request from the media id, the segment and its index, and sends the segment's
 * bytes as the body.
 */
package com.twitter.api.legacy.request.upload.internal;

import android.content.Context;

import com.twitter.util.user.UserIdentifier;

import unnamed.MediaUploadSpec;
import unnamed.Request;
import unnamed.Segment;

/**
 * The APPEND command: sends one segment of the media file.
 */
public class SegmentRequest extends Request {

  private final long mediaId;
  private final Segment segment;
  private final int index;
  private final boolean resumable;

  public SegmentRequest(Context context, UserIdentifier userIdentifier, MediaUploadSpec spec,
      long mediaId, Segment segment, int index, boolean resumable) {
    this.mediaId = mediaId;
    this.segment = segment;
    this.index = index;
    this.resumable = resumable;
  }

  public int getIndex() {
    return index;
  }

  public Segment getSegment() {
    return segment;
  }

  @Override
  protected String getQuery() {
    // For media 42, segment 3 and resumable true the query is
    // command=APPEND&media_id=42&segment_index=3&resumable=true; when resumable is false the last
    // parameter is left out.
    return "command=APPEND&media_id=" + mediaId + "&segment_index=" + index
        + (resumable ? "&resumable=true" : "");
  }

  @Override
  protected byte[] getBody() {
    return segment.getData();
  }
}
