/*
 * Checks timeline model builders and value rules. Builders return null when a required part is
 * missing. Built entries report fixed type codes. Groups compare their metadata by key and handle
 * null metadata on either side, and snapshots swap null style and colors for shared defaults.
 * Color themes take all three colors into matching and hashing. TWEET and the group helper are
 * shared with TimelineSerializationTest.
 */
package com.twitter.model.timeline;

import static com.twitter.model.timeline.TimelineSerializationTest.TWEET;
import static com.twitter.model.timeline.TimelineSerializationTest.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.twitter.model.timeline.urt.ItemLayout;
import com.twitter.model.timeline.urt.TimelineColor;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import unnamed.GroupMetadata;
import unnamed.Tweet;

public class TimelineModelsTest {

  @Test
  public void buildersMakeValidModels() {
    // The Hero layout set on the builder appears on the entry's tweet list. The shared TWEET keeps
    // its Cell layout, so the builder does not change the tweet it was given.
    TweetTimelineEntry entry = new TweetTimelineEntry.Builder()
        .setTweet(TWEET).setLayout(ItemLayout.Hero).setLabel("l").build();
    // Type codes per model: 18 for a tweet entry, 30 for a cover item and -1 for an action item.
    assertEquals(18, entry.getType());
    assertEquals(ItemLayout.Hero, entry.getLayout());
    assertEquals(Collections.singletonList(new Tweet("10", ItemLayout.Hero)), entry.getTweetList());
    assertEquals(ItemLayout.Cell, TWEET.layout);

    TimelineCoverItem cover = new TimelineCoverItem.Builder()
        .setMediaInfo(new TimelineMediaInfo()).build();
    assertEquals(30, cover.getType());
    // The action item's sort index goes into the builder constructor, and its badge is set
    // separately.
    TimelineActionItem action = new TimelineActionItem.Builder(5)
        .setBadge(new TimelineMediaInfo()).build();
    assertEquals(5, action.sortIndex);
    assertEquals(-1, action.getType());

    assertEquals("TweetPreviewInfo{timelineType=17, timelineTag='home'}",
        new TweetPreviewInfo.Builder().setTimelineType(17).setTimelineTag("home").build().toString());
    // A preview info built without a timeline type reports -1.
    assertEquals(-1, new TweetPreviewInfo.Builder().build().timelineType);
  }

  @Test
  public void buildersMissingARequiredPartBuildNothing() {
    // Each builder here lacks a part it requires, such as the tweet, media info or badge. build
    // returns null instead of throwing, so callers must check.
    assertNull(new TweetTimelineEntry.Builder().setLayout(ItemLayout.Hero).build());
    assertNull(new TimelineCoverItem.Builder().build());
    assertNull(new TimelineActionItem.Builder(5).build());
    assertNull(new TimelineDisplayItem.Builder(5).build());
    assertNull(new TimelineSubtitleItem.Builder(5).build());
    assertNull(new TweetTimelineItem.Builder().build());
  }

  @Test
  public void groupsCompareMetadataByKey() {
    ArrowStyle style = ArrowStyle.DEFAULT;
    TimelineTweetGroup group = group(new GroupMetadata("k"), style, null);
    TimelineTweetGroup sameKey = group(new GroupMetadata("k"), style, null);
    // Two distinct GroupMetadata objects with the same key "k" make the groups equal and give them
    // equal hashes.
    assertEquals(group, sameKey);
    assertEquals(group.hashCode(), sameKey.hashCode());
    assertNotEquals(group, group(new GroupMetadata("other"), style, null));
    // Null metadata matches only null metadata, in either direction, and isSameAs(null) is false.
    assertFalse(group.isSameAs(group(null, style, null)));
    assertFalse(group(null, style, null).isSameAs(group));
    assertTrue(group(null, style, null).isSameAs(group(null, style, null)));
    assertFalse(group.isSameAs(null));
    // Tweet ids follow the group's tweet order, "10" then "11".
    assertEquals(Arrays.asList("10", "11"), group.getTweetIds());
  }

  @Test
  public void snapshotsDefaultStyleAndColors() {
    // Passing null for style and colors gives the shared ArrowStyle.DEFAULT and
    // TimelineColorTheme.DEFAULT instances.
    TimelineSnapshot snapshot = new TimelineSnapshot(TimelineSourceInfo.NETWORK, TimelineOrigin.HOME,
        1, 2, 3, Collections.singletonList("a"), new GroupMetadata("k"), null, null);
    assertSame(ArrowStyle.DEFAULT, snapshot.style);
    assertSame(TimelineColorTheme.DEFAULT, snapshot.colors);
    TimelineSnapshot styled = new TimelineSnapshot(TimelineSourceInfo.NETWORK, TimelineOrigin.HOME,
        1, 2, 3, Collections.singletonList("a"), new GroupMetadata("k"),
        new ArrowStyle(ArrowDirection.UPARROW, TimelineColor.WHITE, ArrowAlignment.LEFT),
        new TimelineColorTheme(TimelineColor.TWITTER_BLUE, TimelineColor.WHITE, TimelineColor.WHITE));
    // Snapshots with different style and colors are still the same and hash alike, so neither
    // field takes part in those checks.
    assertTrue(snapshot.isSameAs(styled));
    assertEquals(snapshot.hashCode(), styled.hashCode());
    assertFalse(snapshot.isSameAs(null));
    assertFalse(ArrowStyle.DEFAULT.isSameAs(null));
  }

  @Test
  public void colorThemesHashAllThreeColors() {
    // These themes differ only in the third color, yet they do not match and their hashes differ.
    TimelineColorTheme theme = new TimelineColorTheme(TimelineColor.BLACK, TimelineColor.WHITE, TimelineColor.CLEAR);
    TimelineColorTheme otherAccent = new TimelineColorTheme(TimelineColor.BLACK, TimelineColor.WHITE, TimelineColor.FADED_RED);
    assertFalse(theme.matches(otherAccent));
    assertNotEquals(theme.hashCode(), otherAccent.hashCode());
  }
}
