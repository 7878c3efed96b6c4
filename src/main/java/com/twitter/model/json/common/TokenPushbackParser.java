package com.twitter.model.json.common;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.util.JsonParserDelegate;

import java.io.IOException;

/**
 * Parser that provides an override for pushing tokens back into the parse stream.
 * This "push back" is limited to a single token.
 *
 */
public class TokenPushbackParser extends JsonParserDelegate {


  /**
   * NOT_AVAILABLE means nothing is pushed.
   */
  private JsonToken pushedToken = JsonToken.NOT_AVAILABLE;

  public TokenPushbackParser(JsonParser parser) {
    super(parser);
  }

  @Override
  public JsonToken nextToken() throws IOException {
    // Advancing discards any pushed token, even one that was never read through currentToken().
    pushedToken = JsonToken.NOT_AVAILABLE;
    return delegate.nextToken();
  }

  public JsonParser pushToken(JsonToken token) {
    // Only one token may be pending; a second push before nextToken() throws.
    if (pushedToken != JsonToken.NOT_AVAILABLE) {
      throw new IllegalStateException("Token is already pushed but not used.");
    }
    pushedToken = token;
    return this;
  }

  @Override
  public JsonToken currentToken() {
    // While a token is pushed, currentToken() reports it instead of the delegate's token.
    return pushedToken == JsonToken.NOT_AVAILABLE
      ? delegate.currentToken()
      : pushedToken;
  }


}
