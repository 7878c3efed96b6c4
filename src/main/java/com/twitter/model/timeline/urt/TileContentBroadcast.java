package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A broadcast shown in a tile.
 */
@JsonObject
public class TileContentBroadcast extends TileContent {
}
