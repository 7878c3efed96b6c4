/*
 * Exercises JsonModelUtils and JsonModelHelper on the bounce error models and on a small builder
 * model. The tests parse from strings, streams and positioned parsers into models, builders, lists
 * and maps, and check how bad or unexpected input is reported. Each test instance listens for
 * reported errors from construction until tearDown, so the counts cover only that test. at() is
 * shared with other test classes that need a parser standing on a value's first token.
 */
package com.twitter.model.json.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.fasterxml.jackson.core.JsonParser;
import com.twitter.api.model.json.common.JsonErrorExtensions;
import com.twitter.api.model.json.common.JsonTwitterBounceError;
import com.twitter.util.errorreporter.ReportedErrors;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import unnamed.ObjectBuilder;
import unnamed.TwitterBounceError;

public class JsonModelUtilsTest {

  /**
   * JUnit creates a new instance for each test, so each test gets its own listener.
   */
  private final ReportedErrors reported = ReportedErrors.listen();

  @After
  public void tearDown() {
    reported.close();
  }

  /**
   * Advances to the first token because the parse calls take a parser that already stands on the
   * value.
   */
  public static JsonParser at(String json) throws IOException {
    JsonParser parser = LoganSquare.JSON_FACTORY.createParser(json);
    parser.nextToken();
    return parser;
  }

  @Test
  public void parseStringReadsModelAndSkipsUnknownFields() {
    // The quoted "7" is read as the int 7, and the unknown "extra" object is skipped along with
    // its nested fields.
    JsonErrorExtensions extensions = JsonModelUtils.parseString(
        "{\"bounce\":{\"bounce_location\":\"loc\",\"sub_error_code\":\"7\",\"extra\":{\"a\":1}}}",
        JsonErrorExtensions.class);

    assertEquals(7, extensions.bounceError.subErrorCode);
    assertEquals("loc", extensions.bounceError.bounceLocation);
    assertNull(extensions.bounceError.bounceDeeplink);
  }

  @Test
  public void parseStreamReadsModel() {
    JsonTwitterBounceError error = JsonModelUtils.parseStream(new ByteArrayInputStream(
        "{\"sub_error_code\":5}".getBytes(StandardCharsets.UTF_8)), JsonTwitterBounceError.class);

    assertEquals(5, error.subErrorCode);
  }

  @Test
  public void malformedInputIsReportedAndGivesNull() {
    // Both malformed inputs give null and one reported error each; the first error is an
    // IOException.
    assertNull(JsonModelUtils.parseString("}", JsonErrorExtensions.class));
    assertNull(JsonModelUtils.parseString("{", JsonErrorExtensions.class));
    assertEquals(2, reported.errors.size());
    assertTrue(reported.errors.get(0) instanceof IOException);

    // A literal null also gives null but is not counted as an error.
    assertNull(JsonModelUtils.parseString("null", JsonErrorExtensions.class));
    assertEquals(2, reported.errors.size());
  }

  @Test
  public void parseModelValueResolvesTheModel() throws IOException {
    // Returns the resolved TwitterBounceError, not the JsonTwitterBounceError it was read into.
    TwitterBounceError error = JsonModelUtils.parseModelValue(
        at("{\"sub_error_code\":3,\"bounce_deeplink\":\"dl\"}"), JsonTwitterBounceError.class);

    assertEquals(3, error.subErrorCode);
    assertEquals("dl", error.bounceDeeplink);
  }

  /** A model that is read into a builder, as the models of the app's callers are. */
  @JsonObject
  public static class JsonLabel extends BuilderJsonModel<String> {
    @JsonField
    public String text;

    @Override
    public ObjectBuilder<String> getBuilder() {
      // buildObject reads text when build() is called, so it sees the parsed field.
      return new ObjectBuilder<String>() {
        @Override
        protected String buildObject() {
          return text;
        }
      };
    }
  }

  @Test
  public void parseBuilderGivesTheModelsBuilder() throws IOException {
    assertEquals("hi", JsonModelUtils.parseBuilder(at("{\"text\":\"hi\"}"), JsonLabel.class).build());
    // A parser on an array rather than an object gives no builder.
    assertNull(JsonModelUtils.parseBuilder(at("[1]"), JsonLabel.class));
  }

  @Test
  public void helperUnwrapsModels() {
    JsonTwitterBounceError json = new JsonTwitterBounceError();
    json.subErrorCode = 2;
    TwitterBounceError fallback = new TwitterBounceError(0, null, null);

    // unwrapList resolves each JSON model, unwrap passes null through, and unwrapOrDefault gives
    // the fallback for null.
    assertEquals(2, JsonModelHelper.unwrapList(Collections.singletonList(json)).get(0).subErrorCode);
    assertNull(JsonModelHelper.unwrap(null));
    assertEquals(fallback, JsonModelHelper.unwrapOrDefault(null, fallback));
    assertTrue(JsonModelHelper.isJsonModel(JsonTwitterBounceError.class));
    assertTrue(!JsonModelHelper.isJsonModel(String.class));
  }

  @Test
  public void parsesArraysIntoLists() throws IOException {
    // String lists keep null elements, unlike ListConverter.
    assertEquals(Arrays.asList("a", null, "b"),
        JsonModelUtils.parseListFromString("[\"a\",null,\"b\"]", String.class));

    List<JsonTwitterBounceError> models =
        JsonModelUtils.parseList(at("[{\"sub_error_code\":1},5]"), JsonTwitterBounceError.class);
    assertEquals(2, models.size());
    assertEquals(1, models.get(0).subErrorCode);
    assertNull(models.get(1));

    // An object where an array is expected gives an empty list.
    assertEquals(Collections.emptyList(),
        JsonModelUtils.parseListFromString("{\"a\":1}", String.class));
  }

  @Test
  public void truncatedArrayKeepsItemsReadSoFar() {
    // The items read before the input ends are kept, and the truncation is reported once.
    assertEquals(Collections.singletonList("a"),
        JsonModelUtils.parseListFromString("[\"a\",", String.class));
    assertEquals(1, reported.errors.size());
  }

  @Test
  public void parsesObjectsIntoMapsLeavingOutNulls() throws IOException {
    Map<String, String> expected = new LinkedHashMap<>();
    expected.put("a", "x");
    expected.put("c", "5");
    // The null value is left out, and the number 5 is read as the string "5".
    assertEquals(expected,
        JsonModelUtils.parseMapFromString("{\"a\":\"x\",\"b\":null,\"c\":5}", String.class));

    Map<String, JsonTwitterBounceError> models = JsonModelUtils.parseMapOf(
        at("{\"k\":{\"sub_error_code\":4}}"), JsonTwitterBounceError.class);
    assertEquals(4, models.get("k").subErrorCode);
  }

  @Test
  public void toLongKeysTurnsNonNumericKeysIntoNull() {
    Map<String, String> byString = new LinkedHashMap<>();
    byString.put("12", "a");
    byString.put("x", "b");

    // A key that is not a number becomes the null key, so "x" is found under null.
    Map<Long, String> byLong = JsonModelHelper.toLongKeys(byString);

    assertEquals("a", byLong.get(12L));
    assertEquals("b", byLong.get(null));
  }
}
