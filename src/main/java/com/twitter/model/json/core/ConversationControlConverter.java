/*
 * Maps conversation control strings to JsonConversationControl.Control objects, accepting a
 * snake_case and a capitalized spelling that share one lowercase value.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.MappedStringConverter;

import java.util.Map;

public class ConversationControlConverter extends MappedStringConverter<JsonConversationControl.Control> {
    public ConversationControlConverter() {
        // DEFAULT goes first, ahead of the six string pairs.
        super(JsonConversationControl.Control.DEFAULT,
                entry("by_invitation", "by_invitation"),
                entry("ByInvitation", "by_invitation"),
                entry("community", "community"),
                entry("Community", "community"),
                entry("followers", "followers"),
                entry("Followers", "followers"));
    }

    /**
     * Wraps the value in a new Control for each entry, so every pair holds its own instance.
     */
    private static Map.Entry<String, JsonConversationControl.Control> entry(String s, String value) {
        return MappedStringConverter.entry(s, new JsonConversationControl.Control(value));
    }
}
