/*
 * Covers three parsers. TimelineInstructionTypeMap reads a JSON array of instruction objects into
 * a list, picking each class by its key or __typename. TimelineInstructionListParser reads named
 * instruction lists given either as an object or as an array of key/value entries.
 * ClassBasedJsonMapper reads a map of TimelineModel values. ReportedErrors.listen collects errors
 * reported while it is open. It is closed in finally so the listener does not outlive the test.
 */
package com.twitter.model.json.timeline.urt;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.twitter.model.timeline.TimelineModel;
import com.twitter.model.timeline.urt.AddEntriesInstruction;
import com.twitter.model.timeline.urt.AddToModuleInstruction;
import com.twitter.model.timeline.urt.ClearCacheInstruction;
import com.twitter.model.timeline.urt.ClearEntriesUnreadStateInstruction;
import com.twitter.model.timeline.urt.MarkEntriesUnreadGreaterThanSortIndexInstruction;
import com.twitter.model.timeline.urt.MarkEntriesUnreadInstruction;
import com.twitter.model.timeline.urt.NavigationInstruction;
import com.twitter.model.timeline.urt.PinEntryInstruction;
import com.twitter.model.timeline.urt.RemoveEntriesInstruction;
import com.twitter.model.timeline.urt.ReplaceEntryInstruction;
import com.twitter.model.timeline.urt.ShowAlertInstruction;
import com.twitter.model.timeline.urt.TerminateTimelineInstruction;
import com.twitter.model.timeline.urt.TimelineInstruction;
import com.twitter.util.errorreporter.ReportedErrors;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import unnamed.ShowCoverInstruction;

public class TimelineInstructionsTest {

  @Test
  public void instructionArrayDropsNullElements() throws IOException {
    // Listening starts before parsing so that the error reported for the null array element is
    // captured.
    ReportedErrors reported = ReportedErrors.listen();
    try {
      List<TimelineInstruction> instructions = new TimelineInstructionTypeMap().parse(
          at("[{\"clearCache\":{}},null,{\"__typename\":\"TimelineTerminateTimeline\"}]"));
      assertEquals(2, instructions.size());
      assertTrue(instructions.get(0) instanceof ClearCacheInstruction);
      assertTrue(instructions.get(1) instanceof TerminateTimelineInstruction);
      assertEquals("ListConverter ignored a NULL JSON value", reported.errors.get(0).getMessage());
    } finally {
      reported.close();
    }
    // Input that is not an array, here {}, gives an empty list rather than null.
    assertEquals(Collections.emptyList(), new TimelineInstructionTypeMap().parse(at("{}")));
  }

  @Test
  public void everyInstructionKindHasItsClass() throws IOException {
    // One object per instruction kind, in the key form, in the same order as the expected list
    // below.
    List<?> instructions = new TimelineInstructionTypeMap().parse(at("[{\"addEntries\":{}},"
        + "{\"showAlert\":{}},{\"pinEntry\":{}},{\"replaceEntry\":{}},{\"clearCache\":{}},"
        + "{\"removeEntries\":{}},{\"markEntriesUnread\":{}},"
        + "{\"markEntriesUnreadGreaterThanSortIndex\":{}},{\"clearEntriesUnreadState\":{}},"
        + "{\"showCover\":{}},{\"addToModule\":{}},{\"terminateTimeline\":{}},{\"navigation\":{}}]"));
    List<Class<?>> expected = Arrays.asList(AddEntriesInstruction.class, ShowAlertInstruction.class,
        PinEntryInstruction.class, ReplaceEntryInstruction.class, ClearCacheInstruction.class,
        RemoveEntriesInstruction.class, MarkEntriesUnreadInstruction.class,
        MarkEntriesUnreadGreaterThanSortIndexInstruction.class,
        ClearEntriesUnreadStateInstruction.class, ShowCoverInstruction.class,
        AddToModuleInstruction.class, TerminateTimelineInstruction.class,
        NavigationInstruction.class);
    // Comparing getClass at each index checks both the exact class, not just a supertype, and that
    // the input order is kept.
    for (int i = 0; i < expected.size(); i++) {
      assertEquals(expected.get(i), instructions.get(i).getClass());
    }
  }

  @Test
  public void instructionMapsInObjectOrEntryForm() throws IOException {
    Map<String, List<TimelineInstruction>> map =
        new TimelineInstructionListParser().parse(at("{\"home\":[{\"clearCache\":{}}]}"));
    assertTrue(map.get("home").get(0) instanceof ClearCacheInstruction);

    // In the entry form, key and value may come in either order. The "late" entry with an empty
    // list and the bare 3 are both missing from the result, which holds only "home".
    map = new TimelineInstructionListParser().parse(at("[{\"key\":\"home\",\"value\":"
        + "[{\"clearCache\":{}}]},{\"value\":[],\"key\":\"late\"},3]"));
    assertEquals(Collections.singleton("home"), map.keySet());
    assertTrue(map.get("home").get(0) instanceof ClearCacheInstruction);

    // A bare string is neither an object nor an array of entries, so the result is null.
    assertNull(new TimelineInstructionListParser().parse(at("\"home\"")));
  }

  @Test
  public void modelMapReadsEachValueAsTimelineModel() throws IOException {
    Map<String, TimelineModel> models =
        new ClassBasedJsonMapper().parse(at("{\"a\":{\"x\":1},\"b\":null}"));
    assertEquals(Collections.singleton("a"), models.keySet());
    assertTrue(models.get("a") instanceof TimelineModel);
  }
}
