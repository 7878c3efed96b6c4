// Stand-in for jackson-core's JsonGenerator: the members the app calls.
package com.fasterxml.jackson.core;

import java.io.Closeable;
import java.io.IOException;

public abstract class JsonGenerator implements Closeable {

  /** writeStartObject. */
  public abstract void writeStartObject() throws IOException;

  /** writeEndObject. */
  public abstract void writeEndObject() throws IOException;

  /** writeStartArray. */
  public abstract void writeStartArray() throws IOException;

  /** writeEndArray. */
  public abstract void writeEndArray() throws IOException;

  /** writeFieldName. */
  public abstract void writeFieldName(String name) throws IOException;

  /** writeNull. */
  public abstract void writeNull() throws IOException;

  /** writeString; null writes a JSON null. */
  public abstract void writeString(String text) throws IOException;

  /** writeObject, for strings, numbers and booleans. */
  public abstract void writeObject(Object value) throws IOException;

  /** writeStringField. */
  public void writeStringField(String name, String value) throws IOException {
    writeFieldName(name);
    writeString(value);
  }

  /** writeNumberField. */
  public void writeNumberField(String name, int value) throws IOException {
    writeFieldName(name);
    writeObject(value);
  }

  /** writeArrayFieldStart. */
  public void writeArrayFieldStart(String name) throws IOException {
    writeFieldName(name);
    writeStartArray();
  }

  public void writeNumberField(String name, long value) throws IOException {
    writeFieldName(name);
    writeObject(value);
  }
}
