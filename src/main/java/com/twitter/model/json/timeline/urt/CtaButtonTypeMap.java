/*
 * Picks between the text and icon call-to-action button parsers by registered key and type name,
 * and hands the map to the polymorphic base. Each registered lambda parses the current JSON into
 * the matching CtaButton subclass.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.urt.CtaButton;

public class CtaButtonTypeMap extends PolymorphicParser<CtaButton> {
    public CtaButtonTypeMap() {
        super(typeMap);
    }

    /**
     * Static fields are initialized before any constructor runs. The constructor above therefore
     * already sees the built map, even though it is declared later.
     */
    private static final JsonTypeMap<CtaButton> typeMap = new JsonTypeMap.Builder<CtaButton>()
            .add("text", "TimelineTextCtaButton", (JsonParser p) -> JsonModelUtils.parseAs(p, CtaButton.TextCtaButton.class))
            .add("icon", "TimelineIconCtaButton", (JsonParser p) -> JsonModelUtils.parseAs(p, CtaButton.IconCtaButton.class))
            .build();
}
