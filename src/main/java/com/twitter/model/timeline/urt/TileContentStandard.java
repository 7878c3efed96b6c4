package com.twitter.model.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Standard tile content.
 */
@JsonObject
public class TileContentStandard extends TileContent {
}
