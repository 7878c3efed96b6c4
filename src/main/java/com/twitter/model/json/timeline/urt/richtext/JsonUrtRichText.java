/*
 * Groups the JSON shapes behind rich-text references: a holder with one field per reference kind,
 * plus empty mapped entity types for users, mentions and lists.
 */
package com.twitter.model.json.timeline.urt.richtext;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

import unnamed.CashtagEntity;
import unnamed.HashtagEntity;
import unnamed.TimelineUrl;

/**
 * Parts of rich text as read from JSON.
 */
public final class JsonUrtRichText {

    private JsonUrtRichText() {
    }

    /**
     * What a span of rich text refers to; the field of its kind is the one set.
     */
    public static class ReferenceObject {
        public TimelineUrl url;
        public JsonRichTextUserEntity user;
        public JsonRichTextMentionEntity mention;
        public HashtagEntity hashtag;
        public CashtagEntity cashtag;
        public JsonRichTextTwitterListEntity twitterList;
    }

    @JsonObject
    public static class JsonRichTextUserEntity extends BaseJsonModel {
    }

    @JsonObject
    public static class JsonRichTextMentionEntity extends BaseJsonModel {
    }

    @JsonObject
    public static class JsonRichTextTwitterListEntity extends BaseJsonModel {
    }
}
