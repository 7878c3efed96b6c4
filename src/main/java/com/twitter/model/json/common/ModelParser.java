/*
 * Static forwarder with no state; it adds nothing to JsonModelUtils.parseAs, so both calls behave
 * alike.
 */
package com.twitter.model.json.common;

import com.fasterxml.jackson.core.JsonParser;

/**
 * The name some parsers use for {@link JsonModelUtils#parseAs}.
 */
public final class ModelParser {

  private ModelParser() {
  }

  public static <T> T parseAs(JsonParser jsonParser, Class<T> type) {
    return JsonModelUtils.parseAs(jsonParser, type);
  }
}
