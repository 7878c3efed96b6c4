/*
 * Checks that, inside the app's object graph, SliceInfo is parsed from JSON through its registered
 * converter and that this converter refuses to serialize; also checks SliceInfo's equality, hash
 * and string form.
 */
package com.twitter.api.graphql.slices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.common.JsonSerializer;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ObjectGraphs;

/**
 * Runs in the app, whose object graph loads the registrars, the slices' one among them.
 */
@RunWith(RobolectricTestRunner.class)
public class SliceInfoTest {

  @Test
  public void appGraphRegistersSliceInfoThroughJsonSliceInfo() throws IOException {
    assertTrue(ObjectGraphs.isInitialized());

    SliceInfo info = JsonModelUtils.parseString(
        "{\"topCursor\":\"t\",\"bottomCursor\":\"b\"}", SliceInfo.class);

    assertEquals(new SliceInfo("t", "b"), info);
    // A String still parses, so the default registrar is loaded alongside the slices' one.
    assertEquals("hi", JsonModelUtils.parseString("\"hi\"", String.class));
    try {
      JsonSerializer.toJson(info);
      fail();
    } catch (UnsupportedOperationException expected) {
      assertEquals("This type converter does not support serialization.", expected.getMessage());
    }
  }

  @Test
  public void valueSemantics() {
    SliceInfo info = new SliceInfo(null, "a");

    // 97 is "a".hashCode(), so a null top cursor adds nothing to the hash.
    assertEquals(97, info.hashCode());
    assertEquals(new SliceInfo(null, "a"), info);
    assertEquals("SliceInfo(topCursor=null, bottomCursor=a)", info.toString());
  }
}
