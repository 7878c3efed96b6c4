/*
 * Turns a polymorphic JSON value into a ModuleShowMoreBehavior by giving PolymorphicParser a
 * registry with one registration, revealByCount. Its parser reads the JSON into an intermediate
 * JSON class and converts that to the model.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.ParserRegistry;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.urt.ModuleShowMoreBehavior;

public class ModuleShowMoreBehaviorDeserializer extends PolymorphicParser<ModuleShowMoreBehavior> {
    private static final ParserRegistry<ModuleShowMoreBehavior> showMoreTypes =
            (ParserRegistry<ModuleShowMoreBehavior>) new ParserRegistry.Builder<ModuleShowMoreBehavior>()
                    .add("revealByCount", "ModuleShowMoreBehaviorRevealByCount", (parser) -> {
                        JsonModuleShowMoreBehavior.JsonModuleShowMoreBehaviorRevealByCount json =
                                JsonModelUtils.parseAs(parser, JsonModuleShowMoreBehavior.JsonModuleShowMoreBehaviorRevealByCount.class);
                        // A null parse result stays null, so toModel is only called on a parsed
                        // object.
                        return json != null ? json.toModel() : null;
                    })
                    .build();

    public ModuleShowMoreBehaviorDeserializer() {
        super(showMoreTypes);
    }
}
