package com.twitter.model.timeline.urt;

/**
 * Content of a tile.
 */
public abstract class TileContent {
}
