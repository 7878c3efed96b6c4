/*
 * Up, down, or no arrow drawn alongside a group.
 */
package com.twitter.model.timeline;

/**
 * Direction of the arrow drawn with a group; NONE draws none.
 */
public enum ArrowDirection {
    UPARROW,
    DOWNARROW,
    NONE
}
