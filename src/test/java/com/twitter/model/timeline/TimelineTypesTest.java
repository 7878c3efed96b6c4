/*
 * Checks TimelineTypeUtils, which classifies timeline type codes and maps them to tweet-group
 * codes, throwing for codes with no match. It also checks MergeCount's counting and value
 * behavior, and ListFetchType's equality, hash and text form.
 */
package com.twitter.model.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class TimelineTypesTest {

  @Test
  public void timelineTypesClassifyAndMap() {
    // Sample mappings: 8 gives 6, 34 gives 0, 29 gives 2 and 1 gives 42.
    assertEquals(6, TimelineTypeUtils.toTweetGroupType(8));
    assertEquals(0, TimelineTypeUtils.toTweetGroupType(34));
    assertEquals(2, TimelineTypeUtils.toTweetGroupType(29));
    assertEquals(42, TimelineTypeUtils.toTweetGroupType(1));
    assertTrue(TimelineTypeUtils.isSpecialType(15));
    assertTrue(TimelineTypeUtils.isSpecialType(27));
    assertFalse(TimelineTypeUtils.isSpecialType(14));
    assertTrue(TimelineTypeUtils.isCarouselType(14));
    assertTrue(TimelineTypeUtils.isLiveType(28));
    assertTrue(TimelineTypeUtils.isKnownType(17));
    // Only 17 and 34 are known, in that order, and 18 is not.
    assertFalse(TimelineTypeUtils.isKnownType(18));
    assertEquals(Arrays.asList(17, 34), TimelineTypeUtils.getKnownTypes());
    try {
      // Code 2 has no match, and the error message names the code.
      TimelineTypeUtils.toTweetGroupType(2);
      fail();
    } catch (IllegalArgumentException expected) {
      assertEquals("Timeline type 2 has no matching TweetGroupType value", expected.getMessage());
    }
  }

  @Test
  public void mergeCountAddsUp() {
    MergeCount count = new MergeCount();
    count.addVisibleEntries(3);
    count.addInvisibleEntries(2);
    assertEquals(5, count.getTotalEntryCount());
    assertEquals(new MergeCount(3, 2), count);
    // The hash for counts 3 and 2 is fixed at 95.
    assertEquals(95, count.hashCode());
    assertEquals("MergeCount(_visibleEntryCount=3, _invisibleEntryCount=2)", count.toString());
    // The four-argument form built from 4, 5, 2 and null equals MergeCount(4, 0).
    assertEquals(new MergeCount(4, 0), new MergeCount(4, 5, 2, null));
  }

  @Test
  public void listFetchTypeIsAValue() {
    ListFetchType type = new ListFetchType(3);
    assertEquals(new ListFetchType(3), type);
    // The hash equals the fetch type, 3.
    assertEquals(3, type.hashCode());
    assertEquals("ListFetchTypeDescriptor(fetchType=3)", type.toString());
    assertNotEquals(new ListFetchType(4), type);
    assertFalse(type.equals(null));
  }
}
