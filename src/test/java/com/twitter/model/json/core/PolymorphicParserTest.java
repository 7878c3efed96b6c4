/*
 * Checks how the tweet and user polymorphic parsers choose a result class, either from a
 * __typename value or from a wrapper field's name. The tests also check where the parser is left
 * afterwards and when the result is null. TokenPushbackParser is checked separately: it lets one
 * token be pushed back in front of the parser it wraps.
 */
package com.twitter.model.json.core;

import static com.twitter.model.json.common.JsonModelUtilsTest.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.twitter.model.json.common.TokenPushbackParser;
import com.twitter.util.errorreporter.ReportedErrors;

import java.io.IOException;

import org.junit.Test;

import unnamed.AvailableTweet;
import unnamed.TweetUnavailable;
import unnamed.UserUnavailable;

public class PolymorphicParserTest {

  @Test
  public void choosesClassByTypenameOrWrapperField() throws IOException {
    assertTrue(new TweetPolymorphicParser().parse(at("{\"__typename\":\"TweetUnavailable\"}"))
        instanceof TweetUnavailable.Result);
    assertTrue(new UserPolymorphicParser().parse(at("{\"__typename\":\"UserUnavailable\"}"))
        instanceof UserUnavailable);

    JsonParser parser = at("{\"Tweet\":{\"x\":1}}");
    assertTrue(new TweetPolymorphicParser().parse(parser) instanceof AvailableTweet.Result);
    // After the wrapper form, the parser stands on the outer END_OBJECT with nothing after it, so
    // the whole object was consumed.
    assertEquals(JsonToken.END_OBJECT, parser.currentToken());
    assertNull(parser.nextToken());
  }

  @Test
  public void unknownOrMisplacedValuesGiveNull() throws IOException {
    assertNull(new TweetPolymorphicParser().parse(at("{}")));
    // An empty object gives null, and so does an object under "Quote".
    assertNull(new TweetPolymorphicParser().parse(at("{\"Quote\":{\"a\":{}}}")));

    ReportedErrors reported = ReportedErrors.listen();
    try {
      JsonParser parser = at("{\"foo\":\"Tweet\"}");
      // A known class name under an unknown field gives null and one reported error, and the
      // object is still read to its end.
      assertNull(new TweetPolymorphicParser().parse(parser));
      assertEquals(JsonToken.END_OBJECT, parser.currentToken());
      assertEquals(1, reported.errors.size());
    } finally {
      reported.close();
    }
  }

  @Test
  public void pushbackParserHoldsOneToken() throws IOException {
    TokenPushbackParser parser = new TokenPushbackParser(at("[1]"));
    parser.pushToken(JsonToken.START_OBJECT);
    // The pushed token becomes the current one, and a second push before it is used throws.
    assertEquals(JsonToken.START_OBJECT, parser.currentToken());
    try {
      parser.pushToken(JsonToken.START_OBJECT);
      fail();
    } catch (IllegalStateException expected) {
      assertEquals("Token is already pushed but not used.", expected.getMessage());
    }
    // nextToken drops the pushed token and moves the wrapped parser from START_ARRAY on to the 1.
    assertEquals(JsonToken.VALUE_NUMBER_INT, parser.nextToken());
  }
}
