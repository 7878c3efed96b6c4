/*
 * Being an IOException, it travels through the same throws clauses as read failures.
 */
package com.twitter.model.json.common;

import java.io.IOException;

/**
 * JSON whose tokens do not fit the expected format.
 */
public class InvalidJsonFormatException extends IOException {

  public InvalidJsonFormatException(String message) {
    super(message);
  }
}
