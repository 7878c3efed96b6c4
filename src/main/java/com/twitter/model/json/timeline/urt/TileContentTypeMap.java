/*
 * Maps four tile content kinds (broadcast, standard, scoreCard and callToAction) to parsers for
 * their TileContent subclasses, and gives the map to the polymorphic base parser. Each lambda
 * parses the current JSON straight into its subclass, with no wrapping or conversion.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;

public class TileContentTypeMap extends PolymorphicParser<com.twitter.model.timeline.urt.TileContent> {

    /**
     * Class names are fully qualified throughout because none of these model types are imported. A
     * new kind needs a key, a type name and a parser lambda.
     */
    private static final JsonTypeMap<com.twitter.model.timeline.urt.TileContent> typeMap = new JsonTypeMap.Builder<com.twitter.model.timeline.urt.TileContent>()
            .add("broadcast", "TimelineTileContentBroadcast", (JsonParser p)
                    -> JsonModelUtils.parseAs(p, com.twitter.model.timeline.urt.TileContentBroadcast.class))
            .add("standard", "TimelineTileContentStandard", (JsonParser p)
                    -> JsonModelUtils.parseAs(p, com.twitter.model.timeline.urt.TileContentStandard.class))
            .add("scoreCard", "TimelineTileContentScoreCard", (JsonParser p)
                    -> JsonModelUtils.parseAs(p, com.twitter.model.timeline.urt.TileContentScoreCard.class))
            .add("callToAction", "TimelineTileContentCallToAction", (JsonParser p)
                    -> JsonModelUtils.parseAs(p, com.twitter.model.timeline.urt.TileContentCallToAction.class))
            .build();

    public TileContentTypeMap() {
        super(typeMap);
    }
}
