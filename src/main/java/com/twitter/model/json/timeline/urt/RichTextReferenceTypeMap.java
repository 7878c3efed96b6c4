/*
 * Parses a rich text reference of one of six kinds (url, user, mention, hashtag, cashtag,
 * twitterList) and always returns a JsonUrtRichText.ReferenceObject. Each registered lambda parses
 * the current JSON as the matching entity class, creates a fresh ReferenceObject and stores the
 * entity in the one field for that kind. The new object's other fields keep their initial values.
 * The finished map goes to the polymorphic base parser in the constructor.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.json.timeline.urt.richtext.JsonUrtRichText;

import unnamed.CashtagEntity;
import unnamed.HashtagEntity;
import unnamed.TimelineUrl;

public class RichTextReferenceTypeMap extends PolymorphicParser<JsonUrtRichText.ReferenceObject> {

    private static final JsonTypeMap<JsonUrtRichText.ReferenceObject> typeMap = new JsonTypeMap.Builder<JsonUrtRichText.ReferenceObject>()
      .add("url", "TimelineUrl", (JsonParser p) -> {
          // Whatever parseAs returns is stored unchanged, so a null parse still gives a non-null
          // wrapper whose url is null.
          TimelineUrl url = JsonModelUtils.parseAs(p, TimelineUrl.class);
          // A new wrapper is made on every call with only url assigned, so no two parsed
          // references share one object.
          JsonUrtRichText.ReferenceObject refObject = new JsonUrtRichText.ReferenceObject();
          refObject.url = url;
          return refObject;
      })
      .add("user", "TimelineRichTextUser", (JsonParser p) -> {
          JsonUrtRichText.JsonRichTextUserEntity user =
            JsonModelUtils.parseAs(p, JsonUrtRichText.JsonRichTextUserEntity.class);
          JsonUrtRichText.ReferenceObject refObject = new JsonUrtRichText.ReferenceObject();
          refObject.user = user;
          return refObject;
      })
      .add("mention", "TimelineRichTextMention", (JsonParser p) -> {
          // The mention and user kinds read different entity classes, even though both go into a
          // ReferenceObject.
          JsonUrtRichText.JsonRichTextMentionEntity mention =
            JsonModelUtils.parseAs(p, JsonUrtRichText.JsonRichTextMentionEntity.class);
          JsonUrtRichText.ReferenceObject refObject = new JsonUrtRichText.ReferenceObject();
          refObject.mention = mention;
          return refObject;
      })
      .add("hashtag", "TimelineRichTextHashtag", (JsonParser p) -> {
          HashtagEntity hashtag = JsonModelUtils.parseAs(p, HashtagEntity.class);
          JsonUrtRichText.ReferenceObject refObject = new JsonUrtRichText.ReferenceObject();
          refObject.hashtag = hashtag;
          return refObject;
      })
      .add("cashtag", "TimelineRichTextCashtag", (JsonParser p) -> {
          CashtagEntity cashtag = JsonModelUtils.parseAs(p, CashtagEntity.class);
          JsonUrtRichText.ReferenceObject refObject = new JsonUrtRichText.ReferenceObject();
          refObject.cashtag = cashtag;
          return refObject;
      })
      .add("twitterList", "TimelineRichTextList", (JsonParser p) -> {
          // The twitterList key uses the type name TimelineRichTextList, not a name built from the
          // key.
          JsonUrtRichText.JsonRichTextTwitterListEntity list =
            JsonModelUtils.parseAs(p, JsonUrtRichText.JsonRichTextTwitterListEntity.class);
          JsonUrtRichText.ReferenceObject refObject = new JsonUrtRichText.ReferenceObject();
          refObject.twitterList = list;
          return refObject;
      })
      .build();

    /**
     * The static map above is built before any constructor runs, so the base parser always
     * receives the complete map.
     */
    public RichTextReferenceTypeMap() {
        super(typeMap);
    }
}
