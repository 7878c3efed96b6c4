/*
 * Single-method parser that reads one value at the parser's current token.
 */
package com.twitter.model.json.common;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public interface ValueParser<T> {
  public T parse(JsonParser parser) throws IOException;
}
