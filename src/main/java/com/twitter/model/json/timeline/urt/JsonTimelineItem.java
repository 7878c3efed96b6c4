/*
 * Parsed content of an item entry; it is the kind of Content that carries the payload an
 * EntryFactory turns into an entry.
 */
package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;
import com.twitter.model.json.core.RawJsonParser;

import unnamed.RawJson;

/**
 * An item entry's content. Its data, info and extra are handed to the item unparsed.
 */
@JsonObject
public class JsonTimelineItem extends BaseJsonModel implements JsonTimelineEntry.Content {
    /**
     * RawJsonParser keeps each of these three fields as RawJson instead of mapping it to a model,
     * leaving their parsing to whatever receives them.
     */
    @JsonField(typeConverter = RawJsonParser.class)
    public RawJson itemData;
    @JsonField(typeConverter = RawJsonParser.class)
    public RawJson itemInfo;
    @JsonField(typeConverter = RawJsonParser.class)
    public RawJson itemExtra;
}
