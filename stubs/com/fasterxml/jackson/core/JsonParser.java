// Stand-in for jackson-core's JsonParser, under the short member names the app calls.
package com.fasterxml.jackson.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonParser implements Closeable {

  /** nextToken: moves on; null at the end of the input. */
  public abstract JsonToken b0() throws IOException;

  /** getCurrentToken. */
  public abstract JsonToken i();

  /** currentToken: the same value as {@link #i()}. */
  public abstract JsonToken b();

  /** getCurrentName: the name of the field the current token belongs to. */
  public abstract String h() throws IOException;

  /** getText: the field name, the value's text, or the structural character. */
  public abstract String u() throws IOException;

  /** getValueAsString(). */
  public abstract String U() throws IOException;

  /** getValueAsString(defaultValue). */
  public abstract String X(String defaultValue) throws IOException;

  /** getBooleanValue. */
  public abstract boolean x() throws IOException;

  /** getValueAsInt: numbers and numeric strings; 0 otherwise. */
  public abstract int K() throws IOException;

  /** skipChildren: on a start token, moves to its matching end token. */
  public abstract JsonParser f0() throws IOException;

  /** hasCurrentToken. */
  public abstract boolean Y();
}
