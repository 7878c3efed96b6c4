/*
 * Checks how RawJsonParser turns the JSON value a parser is on into compact text in its json
 * field. Empty input, which has no token at all, gives null. A parser left on a closing token is
 * rejected with InvalidJsonFormatException. Parsers come from the at helper.
 */
package com.twitter.model.json.core;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.InvalidJsonFormatException;

import java.io.IOException;

import org.junit.Test;

public class RawJsonParserTest {

  @Test
  public void capturesSubtreeAsCompactText() throws IOException {
    // Spaces around colons, commas and brackets are dropped. The escaped quote inside the string
    // stays escaped, 2.5 keeps its form, and the empty object stays {}.
    assertEquals("{\"a\":[1,2.5,\"x\\\"y\",true,null],\"b\":{}}", new RawJsonParser()
        .parse(at("{ \"a\" : [1, 2.5, \"x\\\"y\", true, null], \"b\" : {} }")).json);
  }

  @Test
  public void noTokenGivesNullAndStrayEndFails() throws IOException {
    assertNull(new RawJsonParser().parse(LoganSquare.JSON_FACTORY.createParser("")));

    JsonParser parser = at("{}");
    // One nextToken call leaves the parser on END_OBJECT when parse runs, which is why the
    // expected message names END_OBJECT.
    parser.nextToken();
    try {
      new RawJsonParser().parse(parser);
      fail();
    } catch (InvalidJsonFormatException expected) {
      assertEquals("Unsupported JsonToken: END_OBJECT", expected.getMessage());
    }
  }
}
