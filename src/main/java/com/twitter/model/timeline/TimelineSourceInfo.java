/*
 * Marks whether a group came from the network or the cache.
 */
package com.twitter.model.timeline;

/**
 * Where a group of a timeline was loaded from.
 */
public enum TimelineSourceInfo {
    NETWORK,
    CACHE
}
