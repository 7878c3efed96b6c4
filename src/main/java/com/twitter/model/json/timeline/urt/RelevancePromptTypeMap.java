/*
 * Registers one prompt content kind, relevancePrompt, with the polymorphic base parser. Its lambda
 * parses the current JSON as a RelevancePrompt.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.urt.PromptContent;
import com.twitter.model.timeline.urt.RelevancePrompt;

public class RelevancePromptTypeMap extends PolymorphicParser<PromptContent> {
    public RelevancePromptTypeMap() {
        super(typeMap);
    }

    /**
     * Holds a single entry. Any further PromptContent kind needs its own add call before build.
     */
    private static final JsonTypeMap<PromptContent> typeMap = new JsonTypeMap.Builder<PromptContent>()
            .add("relevancePrompt", "TimelineRelevancePrompt",
                    (JsonParser p) -> JsonModelUtils.parseAs(p, RelevancePrompt.class))
            .build();
}
