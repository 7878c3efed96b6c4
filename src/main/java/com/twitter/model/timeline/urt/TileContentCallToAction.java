package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A call to action shown in a tile.
 */
@JsonObject
public class TileContentCallToAction extends TileContent {
}
