/*
 * Round-trips timeline models through SerializerOutput and SerializerInput over in-memory bytes.
 * It checks that each serializer reads back an equal value and that null optional fields of a
 * group come back null. It also checks that TimelineTweetGroup.SERIALIZER still reads groups
 * written in the layouts of versions 0 and 1, and that serializeVisible writes a single boolean.
 * TWEET and the group helper are also used by TimelineModelsTest, which relies on TWEET's Cell
 * layout.
 */
package com.twitter.model.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.twitter.model.timeline.urt.ItemLayout;
import com.twitter.model.timeline.urt.TimelineColor;
import com.twitter.model.timeline.urt.TimelineDisplayType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import unnamed.CoreSerializers;
import unnamed.DataSerializer;
import unnamed.GroupMetadata;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.Tweet;
import unnamed.ValueSerializer;

public class TimelineSerializationTest {

  static final Tweet TWEET = new Tweet("10", ItemLayout.Cell);

  /**
   * Writes with one serializer and reads with another, so an older-format writer can be paired
   * with the current reader. Everything stays in a byte array.
   */
  static <T> T roundTrip(T value, DataSerializer<T> written, DataSerializer<T> read)
      throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new SerializerOutput(bytes).writeObject(value, written);
    return new SerializerInput(new ByteArrayInputStream(bytes.toByteArray())).readObject(read);
  }

  /**
   * The plain round trip uses the same serializer for writing and reading.
   */
  static <T> T roundTrip(T value, DataSerializer<T> serializer) throws Exception {
    return roundTrip(value, serializer, serializer);
  }

  /**
   * Builds a group with fixed source, origin, numbers 3, 4 and 5, and colors, plus two tweets,
   * "10" and "11", where "11" has a null layout. Only the metadata, style and tag vary between
   * calls.
   */
  static TimelineTweetGroup group(GroupMetadata metadata, ArrowStyle style, TimelineTag tag) {
    return new TimelineTweetGroup(TimelineSourceInfo.CACHE, TimelineOrigin.HOME, 3, 4, 5,
        Arrays.asList(TWEET, new Tweet("11", null)), metadata, style,
        new TimelineColorTheme(TimelineColor.DEEP_RED, TimelineColor.WHITE, TimelineColor.CLEAR), tag);
  }

  @Test
  public void modelsReadBackEqual() throws Exception {
    ArrowStyle style = new ArrowStyle(ArrowDirection.DOWNARROW, TimelineColor.DEEP_RED, ArrowAlignment.RIGHT);
    assertEquals(style, roundTrip(style, ArrowStyle.SERIALIZER));
    TimelineColorTheme theme = TimelineColorTheme.DEFAULT;
    assertEquals(theme, roundTrip(theme, TimelineColorTheme.SERIALIZER));
    assertEquals(new TimelineTag("home"), roundTrip(new TimelineTag("home"), TimelineTag.SERIALIZER));
    TweetPreviewInfo info = new TweetPreviewInfo.Builder().setTimelineType(17).build();
    assertEquals(info, roundTrip(info, TweetPreviewInfo.SERIALIZER));
    TweetTimelineItem item = new TweetTimelineItem.Builder().setTweet(TWEET).build();
    assertEquals(item, roundTrip(item, TweetTimelineItem.SERIALIZER));

    // The undo entry has a null second string and no children, and the bundle nests it to check
    // that nested entries survive.
    TimelineEntry undo = new TimelineEntry("Undo", null, Collections.emptyList(), false);
    TimelineBundle bundle = new TimelineBundle.Builder()
        .setEntries(Collections.singletonList(
            new TimelineEntry("Not interested", "Thanks", Collections.singletonList(undo), true)))
        .setCursor("c1").setDisplayType(new TimelineDisplayType(2)).build();
    assertEquals(bundle, roundTrip(bundle, TimelineBundle.SERIALIZER));
    // A bundle holding only a cursor, with no entries or display type, must still read back equal.
    TimelineBundle bare = new TimelineBundle.Builder().setCursor("c1").build();
    assertEquals(bare, roundTrip(bare, TimelineBundle.SERIALIZER));

    TimelineTweetGroup group = group(new GroupMetadata("k"), style, new TimelineTag("t"));
    // Groups are compared with isSameAs rather than equals.
    assertTrue(group.isSameAs(roundTrip(group, TimelineTweetGroup.SERIALIZER)));
    // Null metadata, style and tag come back null here, unlike snapshots, which replace a null
    // style with the default.
    TimelineTweetGroup untagged = roundTrip(group(null, null, null), TimelineTweetGroup.SERIALIZER);
    assertNull(untagged.tag);
    assertNull(untagged.style);
    assertNull(untagged.metadata);
  }

  /** Writes a group as versions 0 and 1 did: 0 with a string after origin, both with a bare list. */
  private static DataSerializer<TimelineTweetGroup> olderFormat(final int version) {
    // The serializer is tagged with the version being imitated and only writes. The field order
    // below follows the javadoc layout.
    return new ValueSerializer<TimelineTweetGroup>(version) {
      @Override
      protected TimelineTweetGroup deserialize(SerializerInput input, int v) {
        // Never reached: these bytes are read only by TimelineTweetGroup.SERIALIZER.
        throw new UnsupportedOperationException();
      }

      @Override
      protected void serialize(SerializerOutput output, TimelineTweetGroup group) throws IOException {
        output.writeObject(group.origin, CoreSerializers.enumSerializer(TimelineSourceInfo.class));
        // Only version 0 has the extra string, which the current reader must skip to stay aligned.
        if (version == 0) {
          output.writeString("dropped");
        }
        output.writeLong(group.sortIndex).writeLong(group.createdAt).writeLong(group.expiry)
            .writeObject(group.metadata, GroupMetadata.SERIALIZER)
            .writeObject(group.style, ArrowStyle.SERIALIZER)
            .writeObject(group.colors, TimelineColorTheme.SERIALIZER)
            .writeInt(group.tweets.size());
        for (Tweet tweet : group.tweets) {
          output.writeObject(tweet, Tweet.SERIALIZER);
        }
        output.writeObject(group.context, CoreSerializers.enumSerializer(TimelineOrigin.class))
            .writeObject(group.tag, TimelineTag.SERIALIZER);
      }
    };
  }

  @Test
  public void olderGroupFormatsAreRead() throws Exception {
    TimelineTweetGroup group = group(new GroupMetadata("k"), ArrowStyle.DEFAULT, null);
    // Both older layouts, versions 0 and 1, must read back as the same group.
    for (int version = 0; version < 2; version++) {
      TimelineTweetGroup read = roundTrip(group, olderFormat(version), TimelineTweetGroup.SERIALIZER);
      assertTrue(group.isSameAs(read));
    }
  }

  @Test
  public void visibleFlagIsOneBoolean() throws Exception {
    // The visible flag is written as a lone BOOLEAN, so reading one BOOLEAN from the bytes gives
    // it back.
    byte[] bytes = new TweetTimelineEntry.Builder().setTweet(TWEET).setVisible(true).build()
        .serializeVisible();
    assertEquals(true, new SerializerInput(new ByteArrayInputStream(bytes))
        .readObject(CoreSerializers.BOOLEAN));
  }
}
