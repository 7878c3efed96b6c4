/*
 * Exercises the field converters one at a time, reading from parsers set to their first token by
 * JsonModelUtilsTest.at and writing through a JsonGenerator into a string. The tests show how each
 * converter treats null, unexpected shapes and unknown strings: by dropping them, falling back to
 * a default or returning null. The ReportedErrors listener is closed in finally, so later tests
 * don't see its reported error.
 */
package com.twitter.model.json.common;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.twitter.util.errorreporter.ReportedErrors;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import unnamed.BadgeType;

public class FieldConvertersTest {

  @Test
  public void wrappedBooleanTellsAbsentFromFalse() throws IOException {
    WrappedBooleanConverter converter = new WrappedBooleanConverter();

    WrappedBoolean parsed = converter.parse(at("false"));
    // A parsed false stays false even with true as the default, while a JSON null gives no wrapper
    // and so falls back to the default.
    assertFalse(WrappedBoolean.valueOr(parsed, true));
    assertNull(converter.parse(at("null")));
    assertTrue(WrappedBoolean.valueOr(converter.parse(at("null")), true));
  }

  @Test
  public void listConverterDropsAndReportsNullElements() throws IOException {
    ListConverter<String> converter =
        new ListConverter<String>(new SelfMappedStringConverter("?", "a", "b")) { };
    ReportedErrors reported = ReportedErrors.listen();
    try {
      // The null element is left out and reported once; a non-array value then gives an empty list
      // rather than null.
      assertEquals(Arrays.asList("a", "b"), converter.parse(at("[\"a\",null,\"b\"]")));
      assertEquals("ListConverter ignored a NULL JSON value",
          reported.errors.get(0).getMessage());
    } finally {
      reported.close();
    }
    assertEquals(Collections.emptyList(), converter.parse(at("{\"x\":1}")));

    StringWriter out = new StringWriter();
    JsonGenerator generator = LoganSquare.JSON_FACTORY.createGenerator(out);
    generator.writeStartObject();
    // Serializing keeps null elements as JSON null, unlike parsing, which drops them.
    converter.serialize(Arrays.asList("a", null), "tags", true, generator);
    generator.writeEndObject();
    generator.close();
    assertEquals("{\"tags\":[\"a\",null]}", out.toString());
  }

  @Test
  public void stringMapConverterReadsObjectAndEntryArrayForms() throws IOException {
    StringMapConverter<String> converter = new StringMapConverter<String>(String.class) { };

    // In the object form a null value is left out.
    assertEquals(Collections.singletonMap("a", "1"),
        converter.parse(at("{\"a\":\"1\",\"b\":null}")));
    Map<String, String> fromEntries = converter.parse(
        at("[{\"key\":\"a\",\"value\":\"1\"},{\"value\":\"2\",\"key\":\"b\"},5]"));
    // From the entry array only "a" is kept: the entry written value first and the bare 5 are not
    // added. A scalar gives null.
    assertEquals(Collections.singletonMap("a", "1"), fromEntries);
    assertNull(converter.parse(at("\"scalar\"")));
  }

  @Test
  public void stringConvertersFallBackToTheirDefault() throws IOException {
    SelfMappedStringConverter selfMapped = new SelfMappedStringConverter("def", "a", "b");
    assertEquals("a", selfMapped.getFromString("a"));
    // Unknown strings map to the default that is passed first.
    assertEquals("def", selfMapped.getFromString("z"));

    StringEnumConverter<BadgeType> enums =
        new StringEnumConverter<>(BadgeType.values(), BadgeType.NONE);
    assertEquals(BadgeType.MODERATOR, enums.getFromString("MODERATOR"));
    // Matching is by exact enum name, so a lowercase name and null both give the default NONE.
    assertEquals(BadgeType.NONE, enums.getFromString("moderator"));
    assertEquals(BadgeType.NONE, enums.getFromString(null));

    StringWriter out = new StringWriter();
    JsonGenerator generator = LoganSquare.JSON_FACTORY.createGenerator(out);
    generator.writeStartObject();
    enums.serialize(BadgeType.REGULAR, "f", true, generator);
    generator.writeEndObject();
    generator.close();
    // Serializing writes the enum's name.
    assertEquals("{\"f\":\"REGULAR\"}", out.toString());
  }
}
