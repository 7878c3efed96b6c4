package com.twitter.model.timeline;

/**
 * Exposes an int type code; ListFetchType implements it with its fetch type.
 */
public interface TimelineTypeHolder
{
    int getType();
}
