/*
 * Checks JsonSerializer on plain maps, iterables and scalars, and on JSON models, which are
 * written through their own mappers.
 */
package com.twitter.model.json.common;

import static org.junit.Assert.assertEquals;

import com.twitter.api.model.json.common.JsonErrorExtensions;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import unnamed.TwitterBounceError;

public class JsonSerializerTest {

  @Test
  public void writesScalarsIterablesAndMaps() throws IOException {
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("a", Arrays.asList(1, true, "x", null));
    data.put("b", null);

    // Null values in maps and lists are written as null, and toJson and mapToJson give the same
    // text.
    assertEquals("{\"a\":[1,true,\"x\",null],\"b\":null}", JsonSerializer.toJson(data));
    assertEquals("{\"a\":[1,true,\"x\",null],\"b\":null}", JsonSerializer.mapToJson(data));
    assertEquals("null", JsonSerializer.toJson(null));
  }

  @Test
  public void writesJsonModelsThroughTheirMapper() throws IOException {
    assertEquals(
        "{\"bounce\":{\"bounce_deeplink\":\"dl\",\"bounce_location\":\"loc\",\"sub_error_code\":3}}",
        JsonSerializer.toJson(
            JsonErrorExtensions.fromModel(new TwitterBounceError(3, "loc", "dl"))));
    // A model with no bounce set writes an empty object: its null field is left out, while nulls
    // inside a bounce that is set are written.
    assertEquals("{}", JsonSerializer.toJson(new JsonErrorExtensions()));
  }
}
