/*
 * Checks the core string converters. Each maps a JSON string to an enum constant, a key object or
 * an Integer, and some also write a value back as a string. A string the converter does not know,
 * and null, give a fixed default instead of throwing. IntKeyConverter and SentinelIntKeyConverter
 * are shared through their CONVERTER fields, while the others are created per use. The last test
 * pins TimelineItemTypeConverter's handling of upper, lower and mixed case.
 */
package com.twitter.model.json.core;

import static org.junit.Assert.assertEquals;

import com.twitter.model.timeline.urt.TimelineItemType;

import org.junit.Test;

import unnamed.BadgeType;
import unnamed.MediaEntity;

public class StringConvertersTest {

  @Test
  public void mapsStringsToConstantsAndBack() {
    assertEquals(BadgeType.MODERATOR, new BadgeTypeConverter().getFromString("moderator"));
    // "Retweet" reads as a key whose value is 13, and "status" in the sentinel variant reads as 1.
    // Callers compare the value field, not the key object.
    assertEquals(13, IntKeyConverter.CONVERTER.getFromString("Retweet").value);
    assertEquals(1, SentinelIntKeyConverter.CONVERTER.getFromString("status").value);
    assertEquals(Integer.valueOf(1), new ListKindConverter().getFromString("ListTile"));
    assertEquals(MediaEntity.Type.IMAGE, new MediaTypeConverter().getFromString("photo"));
    // The media mapping runs both ways with a wire string, "photo", that differs from the
    // constant's name, IMAGE.
    assertEquals("photo", new MediaTypeConverter().convertToString(MediaEntity.Type.IMAGE));

    ConversationControlConverter conversation = new ConversationControlConverter();
    // "ByInvitation" gives a control whose policy is "by_invitation". convertToString writes that
    // policy back, not the string that was read.
    JsonConversationControl.Control byInvitation = conversation.getFromString("ByInvitation");
    assertEquals("by_invitation", byInvitation.policy);
    assertEquals("by_invitation", conversation.convertToString(byInvitation));
  }

  @Test
  public void unknownOrNullStringsGiveTheDefault() {
    // A string outside a converter's table gives its default. This includes near misses such as
    // "gif" for media.
    assertEquals(BadgeType.NONE, new BadgeTypeConverter().getFromString("BADGED"));
    assertEquals(IntKey.DEFAULT, IntKeyConverter.CONVERTER.getFromString("Bird"));
    // Null input is accepted and gives the same default as an unknown string.
    assertEquals(IntKey.DEFAULT, IntKeyConverter.CONVERTER.getFromString(null));
    assertEquals(SentinelIntKey.DEFAULT, SentinelIntKeyConverter.CONVERTER.getFromString("x"));
    assertEquals(MediaEntity.Type.UNKNOWN, new MediaTypeConverter().getFromString("gif"));
    assertEquals(JsonConversationControl.Control.DEFAULT,
        new ConversationControlConverter().getFromString(null));
  }

  @Test
  public void timelineItemTypeTakesThreeSpellings() {
    TimelineItemTypeConverter converter = new TimelineItemTypeConverter();

    // Every spelling, including the mixed-case "nOnE", reads as NONE. Writing NONE back gives the
    // upper-case name.
    assertEquals(TimelineItemType.NONE, converter.getFromString("NONE"));
    assertEquals(TimelineItemType.NONE, converter.getFromString("none"));
    assertEquals(TimelineItemType.NONE, converter.getFromString("None"));
    assertEquals(TimelineItemType.NONE, converter.getFromString("nOnE"));
    assertEquals("NONE", converter.convertToString(TimelineItemType.NONE));
  }
}
