/*
 * Checks the URT string converters. Each maps a server string to an enum constant, an int code or
 * a fixed string, and several map back. Unknown or null input gives a fallback that differs by
 * converter: BLACK for color, LEFT for alignment, NONE for arrow direction, and -1 for entry
 * position and header style. Density gives 2 and recommendation type gives 1, while many int
 * converters give 0. Thread and DCM types give "Undefined", and the enum converters give Invalid.
 * The second test records each fallback, so changing one shows up here.
 */
package com.twitter.model.json.timeline.urt;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.common.JsonSerializer;
import com.twitter.model.timeline.ArrowAlignment;
import com.twitter.model.timeline.ArrowDirection;
import com.twitter.model.timeline.urt.InterventionType;
import com.twitter.model.timeline.urt.ItemLayout;
import com.twitter.model.timeline.urt.PinnedEdge;
import com.twitter.model.timeline.urt.ScheduleState;
import com.twitter.model.timeline.urt.TimelineColor;

import java.io.IOException;

import org.junit.Test;

public class UrtConvertersTest {

  @Test
  public void stringsMapToValuesAndBack() throws IOException {
    // Colors map both ways between CamelCase strings and constants: "TwitterBlue" gives
    // TWITTER_BLUE, and FAINT_GRAY writes "FaintGray".
    assertEquals(TimelineColor.TWITTER_BLUE, new ColorConverter().getFromString("TwitterBlue"));
    assertEquals("FaintGray", new ColorConverter().convertToString(TimelineColor.FAINT_GRAY));
    assertEquals(ArrowDirection.DOWNARROW, new ArrowDirectionConverter().getFromString("DownArrow"));
    assertEquals(ArrowAlignment.RIGHT, new AlignmentConverter().getFromString("Right"));
    // Entry positions are int codes in both directions: "ShowMoreThreads" reads as 9, and 7 writes
    // "ShowMore".
    assertEquals(9, (int) new EntryPositionConverter().getFromString("ShowMoreThreads"));
    assertEquals("ShowMore", new EntryPositionConverter().convertToString(7));
    assertEquals(3, (int) new DisplayTypeConverter().getFromString("CellWithProminentSocialContext"));
    assertEquals(1, (int) new TimelineDisplayType().getFromString("Hero"));
    // "Dcm" reads as the upper-case "DCM", and writing "DCM" leaves it unchanged.
    assertEquals("DCM", new TimelineDcmType().getFromString("Dcm"));
    assertEquals("DCM", new TimelineDcmType().convertToString("DCM"));
    // A known thread type comes back as the same string.
    assertEquals("SelfThread", new ThreadTypeConverter().getFromString("SelfThread"));
    assertEquals(ItemLayout.Tile, new ItemLayoutConverter().getFromString("Tile"));
    assertEquals(PinnedEdge.TopAndBottom, new PinnedEdgeConverter().getFromString("TopAndBottom"));
    assertEquals(ScheduleState.Postponed, new ScheduleStateConverter().getFromString("Postponed"));
    assertEquals(InterventionType.LiveEvent, new InterventionTypeConverter().getFromString("LiveEvent"));
    // A general context read from JSON is written back with its context type's name, the
    // default included.
    assertEquals("{\"contextType\":\"Expand\"}", JsonSerializer.toJson(JsonModelUtils.parseString(
        "{\"contextType\":\"Expand\"}", JsonSocialContext.JsonGeneralContext.class)));
    assertEquals("{\"contextType\":\"Suggest\"}", JsonSerializer.toJson(JsonModelUtils.parseString(
        "{}", JsonSocialContext.JsonGeneralContext.class)));
    // As LoganSquare reads a field's string value.
    assertEquals(2, (int) new DensityConverter().parse(at("\"Compact\"")));
  }

  @Test
  public void unknownStringsGiveTheFallback() {
    assertEquals(TimelineColor.BLACK, new ColorConverter().getFromString("Purple"));
    // "Left" is a real value, but LEFT is also the alignment fallback, so this line cannot tell a
    // match from a fallback.
    assertEquals(ArrowAlignment.LEFT, new AlignmentConverter().getFromString("Left"));
    // Null input is accepted and gives NONE.
    assertEquals(ArrowDirection.NONE, new ArrowDirectionConverter().getFromString(null));
    assertEquals(-1, (int) new EntryPositionConverter().getFromString("Middle"));
    assertEquals(-1, (int) new HeaderStyleConverter().getFromString("x"));
    // Density's fallback is 2, the same code "Compact" produced above.
    assertEquals(2, (int) new DensityConverter().getFromString("x"));
    assertEquals(1, (int) new RecommendationTypeConverter().getFromString("x"));
    assertEquals(0, (int) new IconStyleConverter().getFromString("x"));
    assertEquals(0, (int) new ButtonStyleConverter().getFromString("x"));
    assertEquals(0, (int) new BounceTypeConverter().getFromString("x"));
    assertEquals(0, (int) new FocusTypeConverter().getFromString("x"));
    assertEquals(0, (int) new HeroTypeConverter().getFromString("x"));
    assertEquals(0, (int) new ModuleModeConverter().getFromString("x"));
    assertEquals(0, (int) new PivotRecommendationConverter().getFromString("x"));
    assertEquals(0, (int) new PreviewTypeConverter().getFromString("x"));
    assertEquals(0, (int) new ToggleStateConverter().getFromString("x"));
    assertEquals(0, (int) new TimelineDisplayType().getFromString("x"));
    // The context action fallback is one shared IntHolder.DEFAULT instance, which is why this
    // assertion checks identity.
    assertSame(IntHolder.DEFAULT, new ContextActionConverter().getFromString("x"));
    assertEquals("Undefined", new ThreadTypeConverter().getFromString("x"));
    assertEquals("Undefined", new TimelineDcmType().getFromString("x"));
    // Enum-valued URT converters fall back to their Invalid constant rather than null.
    assertEquals(ItemLayout.Invalid, new ItemLayoutConverter().getFromString("x"));
    assertEquals(PinnedEdge.Invalid, new PinnedEdgeConverter().getFromString("x"));
    assertEquals(ScheduleState.Invalid, new ScheduleStateConverter().getFromString("x"));
    assertEquals(InterventionType.Invalid, new InterventionTypeConverter().getFromString("x"));
  }
}
