/*
 * Tests TimelineEntryDeserializer, which reads an entry's content object and returns an
 * EntryFactory rather than an entry. EntryFactory.create then takes a shared JsonTimelineItem,
 * entry id, sort index, source id, conversation-head flag and context, and builds the concrete
 * timeline item. That item is chosen by the content's key or by its __typename. The tests check
 * what is copied onto each built item, which items keep the context, and that unknown content
 * gives no factory at all.
 */
package com.twitter.model.json.timeline.urt;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.timeline.urt.JsonTimelineEntry.EntryFactory;
import com.twitter.model.timeline.TimelineEntryContext;
import com.twitter.model.timeline.urt.LabelTimelineItem;
import com.twitter.model.timeline.urt.PromptTimelineItem;
import com.twitter.model.timeline.urt.TimelineCursorItem;
import com.twitter.model.timeline.urt.TimelineEntry;
import com.twitter.model.timeline.urt.TweetTimelineItem;

import java.io.IOException;

import org.junit.Test;

import unnamed.VerticalGridItemTimelineItem;

public class TimelineEntryDeserializerTest {

  /**
   * The item's three fields are held as raw JSON text, and every built entry exposes them through
   * itemData, itemInfo and itemExtra.
   */
  private final JsonTimelineItem item = JsonModelUtils.parseString(
      "{\"itemData\":{\"d\":1},\"itemInfo\":[2],\"itemExtra\":\"x\"}", JsonTimelineItem.class);
  private final TimelineEntryContext context = new TimelineEntryContext();

  /**
   * Parses the content, then builds with fixed arguments, so the assertions below can look for
   * "entry-7", 42, 5 and true on the result.
   */
  private TimelineEntry create(String json) throws IOException {
    EntryFactory factory = new TimelineEntryDeserializer().parse(at(json));
    return factory.create(item, "entry-7", 42, 5, true, context);
  }

  @Test
  public void contentBecomesItsTimelineItem() throws IOException {
    LabelTimelineItem label = (LabelTimelineItem) create("{\"label\":{\"text\":\"Today\"}}");
    assertEquals("entry-7", label.entryId);
    assertEquals(42, label.sortIndex);
    assertEquals(5, label.sourceId);
    assertTrue(label.isConversationHead);
    assertNotNull(label.label);
    // Raw fields keep compact JSON text. The object becomes {"d":1}, and the string itemExtra
    // below keeps its quotes as "x".
    assertEquals("{\"d\":1}", label.itemData.json);
    assertEquals("[2]", label.itemInfo.json);
    assertSame(context, label.context);

    TweetTimelineItem tweet = (TweetTimelineItem) create("{\"__typename\":\"TimelineTweet\"}");
    assertNotNull(tweet.tweet);
    assertEquals("\"x\"", tweet.itemExtra.json);

    PromptTimelineItem prompt = (PromptTimelineItem) create("{\"prompt\":{}}");
    assertNotNull(prompt.prompt);
    // A prompt item is built without the context, so it is null even though create was given one.
    assertNull(prompt.context);

    assertTrue(create("{\"verticalGridItem\":{}}") instanceof VerticalGridItemTimelineItem);
  }

  @Test
  public void cursorIsRegisteredUnderBothTypenames() throws IOException {
    // The timelineCursor key and both typenames, TimelineCursor and TimelineTimelineCursor, all
    // produce a TimelineCursorItem.
    assertNotNull(((TimelineCursorItem) create("{\"timelineCursor\":{}}")).cursor);
    assertTrue(create("{\"__typename\":\"TimelineCursor\"}") instanceof TimelineCursorItem);
    assertTrue(create("{\"__typename\":\"TimelineTimelineCursor\"}") instanceof TimelineCursorItem);
  }

  @Test
  public void unknownContentGivesNoFactory() throws IOException {
    // An unmapped key such as carousel gives a null factory rather than an error, so a caller must
    // check for null before calling create.
    assertNull(new TimelineEntryDeserializer().parse(at("{\"carousel\":{\"a\":1}}")));
  }
}
