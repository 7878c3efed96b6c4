/*
 * Edges an item can be pinned to; TopAndBottom names both single edges at once.
 */
package com.twitter.model.timeline.urt;

/**
 * Edges of a timeline that an item is pinned to; Invalid for an unknown edge.
 */
public enum PinnedEdge {
    Invalid,
    Top,
    Bottom,
    TopAndBottom
}
