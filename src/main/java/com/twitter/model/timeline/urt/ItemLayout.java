/*
 * Item layout choices; Invalid has ordinal 0, and Cell, Hero and Tile follow.
 */
package com.twitter.model.timeline.urt;

/**
 * Layouts of a timeline item; Invalid for an unknown layout.
 */
public enum ItemLayout {
    Invalid,
    Cell,
    Hero,
    Tile
}
