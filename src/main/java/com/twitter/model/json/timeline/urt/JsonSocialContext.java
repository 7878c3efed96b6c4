/*
 * Groups the JSON models for kinds of social context. The general kind exposes its read fields
 * directly, and the topic kind converts to a SocialContext.
 */
package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

import unnamed.SocialContext;

/**
 * The kinds of social context as read from JSON.
 */
public final class JsonSocialContext {

    private JsonSocialContext() {
    }

    /**
     * A context type missing from the JSON reads as an unknown one does.
     */
    @JsonObject
    public static class JsonGeneralContext extends BaseJsonModel {
        /**
         * Read through ContextActionConverter into an IntHolder; IntHolder.DEFAULT stays when the
         * JSON has no such field.
         */
        @JsonField(typeConverter = ContextActionConverter.class)
        public IntHolder contextType = IntHolder.DEFAULT;
        @JsonField
        public String text;
        @JsonField
        public String url;
        @JsonField
        public String landingUrl;
    }

    @JsonObject
    public static class JsonTopicContext extends BaseJsonModel {
        public SocialContext toModel() {
            // Carries no parsed data over; each call yields a new SocialContext.
            return new SocialContext();
        }
    }
}
