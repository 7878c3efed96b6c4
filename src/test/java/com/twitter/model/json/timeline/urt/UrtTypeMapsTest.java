/*
 * Exercises URT type maps built on PolymorphicParser. Each map reads one JSON object, picks a
 * variant by the object's key or __typename, and returns that variant's model, or null when
 * nothing matches. The parse helper feeds a JSON string to any map through at. The tests check
 * that the parser ends on the object's own END_OBJECT after a read, so an enclosing reader can
 * carry on. They also check that bad or unknown input gives null, with some failures going to
 * ReportedErrors instead of being thrown.
 */
package com.twitter.model.json.timeline.urt;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.json.timeline.urt.richtext.JsonUrtRichText;
import com.twitter.model.timeline.urt.CtaButton;
import com.twitter.model.timeline.urt.DraftTweetMetadata;
import com.twitter.model.timeline.urt.FillerTweetMetadata;
import com.twitter.model.timeline.urt.ModuleShowMoreBehavior;
import com.twitter.model.timeline.urt.RelevancePrompt;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorToggleMuteList;
import com.twitter.model.timeline.urt.TileContentScoreCard;
import com.twitter.model.timeline.urt.TimelineMessagePrompt;
import com.twitter.model.timeline.urt.TweetMetadata;
import com.twitter.util.errorreporter.ReportedErrors;

import java.io.IOException;

import org.junit.Test;

import unnamed.GeneralContext;
import unnamed.HashtagEntity;
import unnamed.HeaderImagePrompt;
import unnamed.InlinePrompt;
import unnamed.SocialContext;

public class UrtTypeMapsTest {

  private static Object parse(PolymorphicParser<?> map, String json) throws IOException {
    return map.parse(at(json));
  }

  @Test
  public void tweetMetadataByKeyOrTypename() throws IOException {
    // A nested object and array sit inside the variant's value. The checks after the parse show
    // they were read through to the outer closing brace.
    JsonParser parser = at("{\"fillerTweetMetadata\":{\"a\":[1]}}");
    // TweetMetadata keeps one field per variant, and only the field for the key that was read is
    // set.
    TweetMetadata filler = new TweetMetadataTypeMap().parse(parser);
    assertTrue(filler.fillerTweetMetadata instanceof FillerTweetMetadata);
    assertNull(filler.draftTweetMetadata);
    assertEquals(JsonToken.END_OBJECT, parser.currentToken());
    assertNull(parser.nextToken());

    // The __typename form still works when other fields, here "a", sit beside it.
    TweetMetadata draft = new TweetMetadataTypeMap().parse(
        at("{\"__typename\":\"TimelineDraftTweetMetadata\",\"a\":1}"));
    assertTrue(draft.draftTweetMetadata instanceof DraftTweetMetadata);
    assertNull(draft.fillerTweetMetadata);
  }

  @Test
  public void eachMapReadsItsVariants() throws IOException {
    assertTrue(parse(new CtaButtonTypeMap(), "{\"icon\":{}}") instanceof CtaButton.IconCtaButton);
    assertTrue(parse(new RelevancePromptTypeMap(), "{\"__typename\":\"TimelineRelevancePrompt\"}")
        instanceof RelevancePrompt);
    assertTrue(parse(new RichFeedbackBehaviorTypeMap(), "{\"toggleMuteList\":{}}")
        instanceof RichFeedbackBehaviorToggleMuteList);
    assertTrue(parse(new TileContentTypeMap(), "{\"scoreCard\":{}}") instanceof TileContentScoreCard);
    assertTrue(parse(new ModuleShowMoreBehaviorDeserializer(), "{\"revealByCount\":{\"n\":2}}")
        instanceof ModuleShowMoreBehavior);
    assertTrue(parse(new TimelinePromptDeserializer(), "{\"inlinePrompt\":{}}") instanceof InlinePrompt);

    // A rich-text reference has one field per entity kind, and only the one named by the key,
    // hashtag, is filled.
    JsonUrtRichText.ReferenceObject ref = (JsonUrtRichText.ReferenceObject)
        parse(new RichTextReferenceTypeMap(), "{\"hashtag\":{\"text\":\"a\"}}");
    assertTrue(ref.hashtag instanceof HashtagEntity);
    assertNull(ref.url);

    GeneralContext context = (GeneralContext) parse(new SocialContextTypeMap(),
        "{\"generalContext\":{\"contextType\":\"Expand\",\"text\":\"t\",\"url\":\"u\"}}");
    // The context type string "Expand" becomes the int 1, and text and url are copied as given.
    assertEquals(1, context.contextType);
    assertEquals("t", context.text);
    assertEquals("u", context.url);
    // A missing context type reads as an unknown one.
    assertEquals(2, ((GeneralContext) parse(new SocialContextTypeMap(), "{\"generalContext\":{}}"))
        .contextType);
    // The topicContext key gives a plain SocialContext. Checking the exact class excludes
    // GeneralContext and other subclasses.
    assertSame(SocialContext.class, parse(new SocialContextTypeMap(), "{\"topicContext\":{}}").getClass());

    // A message prompt's content is read by the prompt deserializer.
    TimelineMessagePrompt message = JsonModelUtils.parseAs(
        at("{\"content\":{\"headerImagePrompt\":{}}}"), TimelineMessagePrompt.class);
    assertTrue(message.content instanceof HeaderImagePrompt);
  }

  @Test
  public void entryContentByKindOrCursorTypename() throws IOException {
    // The item variant keeps itemData as raw JSON text.
    JsonTimelineItem item = (JsonTimelineItem) parse(new TimelineEntryTypeMap(),
        "{\"item\":{\"itemData\":{\"a\":[1,\"b\"]}}}");
    assertEquals("{\"a\":[1,\"b\"]}", item.itemData.json);
    assertTrue(parse(new TimelineEntryTypeMap(), "{\"timelineModule\":{}}") instanceof JsonTimelineModule);

    // A cursor typename on the entry object itself gives a JsonTimelineOperation with its cursor
    // set, just like the operation key with a nested cursor does.
    JsonTimelineOperation operation = (JsonTimelineOperation) parse(new TimelineEntryTypeMap(),
        "{\"__typename\":\"TimelineTimelineCursor\",\"value\":\"c\"}");
    assertNotNull(operation.cursor);
    operation = (JsonTimelineOperation) parse(new TimelineEntryTypeMap(),
        "{\"operation\":{\"cursor\":{\"value\":\"c\"}}}");
    assertNotNull(operation.cursor);
  }

  @Test
  public void unknownOrMisplacedValuesGiveNull() throws IOException {
    // An unknown key gives null, yet the parser still ends on the outer END_OBJECT. The whole
    // unknown value, nested objects included, was skipped.
    JsonParser parser = at("{\"quoteMetadata\":{\"x\":{\"y\":1}}}");
    assertNull(new TweetMetadataTypeMap().parse(parser));
    assertEquals(JsonToken.END_OBJECT, parser.currentToken());
    assertNull(parser.nextToken());
    // The carousel typename is not mapped, so the result is null without an error.
    assertNull(parse(new TimelineEntryTypeMap(), "{\"__typename\":\"TimelineTimelineCarousel\"}"));

    ReportedErrors reported = ReportedErrors.listen();
    try {
      // An object with no variant key gives null and reports an IllegalStateException rather than
      // throwing it at the caller.
      assertNull(parse(new CtaButtonTypeMap(), "{\"text\":\"Go\"}"));
      assertTrue(reported.errors.get(0) instanceof IllegalStateException);
    } finally {
      reported.close();
    }
  }

  @Test
  public void brokenShowMoreBehaviorGivesNull() throws IOException {
    ReportedErrors reported = ReportedErrors.listen();
    try {
      // Malformed JSON inside revealByCount gives null and exactly one reported error. The syntax
      // failure is caught inside the deserializer rather than reaching the caller.
      assertNull(parse(new ModuleShowMoreBehaviorDeserializer(), "{\"revealByCount\":{\"n\":}}"));
      assertEquals(1, reported.errors.size());
    } finally {
      reported.close();
    }
  }
}
