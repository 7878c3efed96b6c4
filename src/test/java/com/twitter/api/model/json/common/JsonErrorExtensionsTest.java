/*
 * Checks JsonErrorExtensions with its bounce error. Serializing writes the bounce's null fields as
 * null, and parsing the result back and resolving it gives the model again. A bounce or document
 * that is not an object gives null.
 */
package com.twitter.api.model.json.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.common.JsonSerializer;

import java.io.IOException;

import org.junit.Test;

import unnamed.TwitterBounceError;

public class JsonErrorExtensionsTest {

  @Test
  public void bounceRoundTripsThroughTheMappers() throws IOException {
    String json = JsonSerializer.toJson(
        JsonErrorExtensions.fromModel(new TwitterBounceError(0, null, null)));
    assertEquals(
        "{\"bounce\":{\"bounce_deeplink\":null,\"bounce_location\":null,\"sub_error_code\":0}}",
        json);

    TwitterBounceError parsed =
        JsonModelUtils.parseString(json, JsonErrorExtensions.class).bounceError.resolve();
    assertEquals(0, parsed.subErrorCode);
    assertNull(parsed.bounceLocation);
  }

  @Test
  public void nonObjectBounceGivesNoError() {
    // A number under "bounce" leaves bounceError null instead of failing the parse.
    assertNull(JsonModelUtils.parseString("{\"bounce\":5}", JsonErrorExtensions.class).bounceError);
    assertNull(JsonModelUtils.parseString("[1]", JsonTwitterBounceError.class));
  }
}
