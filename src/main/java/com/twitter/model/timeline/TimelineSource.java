package com.twitter.model.timeline;

import unnamed.Payload;

/**
 * Declares a single accessor that returns a Payload for the implementing source.
 */
public interface TimelineSource
{
    Payload getPayload();
}
