/*
 * Groups the JSON models of module show-more behaviors; only the reveal-by-count kind is defined
 * here.
 */
package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;
import com.twitter.model.timeline.urt.ModuleShowMoreBehavior;

/**
 * The kinds of a module's show-more behavior as read from JSON.
 */
public final class JsonModuleShowMoreBehavior {

    private JsonModuleShowMoreBehavior() {
    }

    @JsonObject
    public static class JsonModuleShowMoreBehaviorRevealByCount extends BaseJsonModel {
        public ModuleShowMoreBehavior toModel() {
            // Reads no fields: every call returns a new, empty ModuleShowMoreBehavior.
            return new ModuleShowMoreBehavior();
        }
    }
}
