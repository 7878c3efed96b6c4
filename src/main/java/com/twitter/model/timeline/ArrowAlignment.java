/*
 * Left or right placement for the arrow drawn beside a group.
 */
package com.twitter.model.timeline;

/**
 * Side a group's arrow is aligned to.
 */
public enum ArrowAlignment {
    LEFT,
    RIGHT
}
