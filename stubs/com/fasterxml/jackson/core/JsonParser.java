// Stand-in for jackson-core's JsonParser: the members the app calls.
package com.fasterxml.jackson.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonParser implements Closeable {

  /** nextToken: moves on; null at the end of the input. */
  public abstract JsonToken nextToken() throws IOException;

  /** currentToken (also getCurrentToken). */
  public abstract JsonToken currentToken();

  /** getCurrentName: the name of the field the current token belongs to. */
  public abstract String currentName() throws IOException;

  /** getText: the field name, the value's text, or the structural character. */
  public abstract String getText() throws IOException;

  /** getValueAsString(). */
  public abstract String getValueAsString() throws IOException;

  /** getValueAsString(defaultValue). */
  public abstract String getValueAsString(String defaultValue) throws IOException;

  /** getBooleanValue. */
  public abstract boolean getBooleanValue() throws IOException;

  /** getValueAsInt: numbers and numeric strings; 0 otherwise. */
  public abstract int getValueAsInt() throws IOException;

  /** skipChildren: on a start token, moves to its matching end token. */
  public abstract JsonParser skipChildren() throws IOException;

  /** hasCurrentToken. */
  public abstract boolean hasCurrentToken();
}
