// Stand-in for jackson-core's JsonGenerator, under the short member names the app calls and the
// few real names it also uses.
package com.fasterxml.jackson.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonGenerator implements Closeable {

  /** writeStartObject. */
  public abstract void t0() throws IOException;

  /** writeEndObject. */
  public abstract void u() throws IOException;

  /** writeStartArray. */
  public abstract void p0() throws IOException;

  /** writeEndArray. */
  public abstract void s() throws IOException;

  /** writeFieldName. */
  public abstract void x(String name) throws IOException;

  /** writeNull. */
  public abstract void y() throws IOException;

  /** writeString; null writes a JSON null. */
  public abstract void v0(String text) throws IOException;

  /** writeObject, for strings, numbers and booleans. */
  public abstract void h0(Object value) throws IOException;

  /** writeStringField. */
  public void w0(String name, String value) throws IOException {
    x(name);
    v0(value);
  }

  /** writeNumberField. */
  public void Z(String name, int value) throws IOException {
    x(name);
    h0(value);
  }

  /** writeArrayFieldStart. */
  public void g(String name) throws IOException {
    x(name);
    p0();
  }

  public void writeStringField(String name, String value) throws IOException {
    w0(name, value);
  }

  public void writeNumberField(String name, int value) throws IOException {
    Z(name, value);
  }

  public void writeNumberField(String name, long value) throws IOException {
    x(name);
    h0(value);
  }
}
