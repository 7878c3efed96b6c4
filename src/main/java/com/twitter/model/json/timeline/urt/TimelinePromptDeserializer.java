/*
 * Parses a polymorphic prompt JSON value into a PromptBase by giving PolymorphicParser a registry
 * of three prompt kinds: header image, compact and inline.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.ParserRegistry;
import com.twitter.model.json.core.PolymorphicParser;

import unnamed.CompactPrompt;
import unnamed.HeaderImagePrompt;
import unnamed.InlinePrompt;
import unnamed.PromptBase;

public class TimelinePromptDeserializer extends PolymorphicParser<PromptBase> {
    /**
     * Each parser reads straight into the concrete PromptBase subclass, with no intermediate JSON
     * class or null check, so a null from parseAs is returned as it is.
     */
    private static final ParserRegistry<PromptBase> promptTypes =
            (ParserRegistry<PromptBase>) new ParserRegistry.Builder<PromptBase>()
                    .add("headerImagePrompt", "TimelineHeaderImagePrompt", (parser) ->
                            JsonModelUtils.parseAs(parser, HeaderImagePrompt.class))
                    .add("compactPrompt", "TimelineCompactPrompt", (parser) ->
                            JsonModelUtils.parseAs(parser, CompactPrompt.class))
                    .add("inlinePrompt", "TimelineInlinePrompt", (parser) ->
                            JsonModelUtils.parseAs(parser, InlinePrompt.class))
                    .build();

    public TimelinePromptDeserializer() {
        super(promptTypes);
    }
}
