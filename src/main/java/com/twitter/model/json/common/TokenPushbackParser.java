package com.twitter.model.json.common;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import unnamed.DelegatingJsonParser;

/**
 * Parser that provides an override for pushing tokens back into the parse stream.
 * This "push back" is limited to a single token.
 *
 */
public class TokenPushbackParser extends DelegatingJsonParser {


  /**
   * NOT_AVAILABLE means nothing is pushed.
   */
  private JsonToken pushedToken = JsonToken.NOT_AVAILABLE;

  public TokenPushbackParser(JsonParser parser) {
    super(parser);
  }

  @Override
  public JsonToken b0() throws IOException {
    // Advancing discards any pushed token, even one that was never read through i().
    pushedToken = JsonToken.NOT_AVAILABLE;
    return delegate.b0();
  }

  public JsonParser pushToken(JsonToken token) {
    // Only one token may be pending; a second push before b0() throws.
    if (pushedToken != JsonToken.NOT_AVAILABLE) {
      throw new IllegalStateException("Token is already pushed but not used.");
    }
    pushedToken = token;
    return this;
  }

  @Override
  public JsonToken i() {
    // While a token is pushed, i() reports it instead of the delegate's token.
    return pushedToken == JsonToken.NOT_AVAILABLE
      ? delegate.i()
      : pushedToken;
  }


}
