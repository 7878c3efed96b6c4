package com.twitter.api.legacy.request.upload.progress;

/**
 * Tells that an upload made progress.
 */
public class ProgressUpdatedEvent {
}
