package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A score card shown in a tile.
 */
@JsonObject
public class TileContentScoreCard extends TileContent {
}
