// Part of the jackson-core stand-in: writes compact JSON text.
package com.fasterxml.jackson.core;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

final class TextJsonGenerator extends JsonGenerator {

  private final Writer out;
  /** For each open object or array: whether it has no element yet. */
  private final Deque<Boolean> first = new ArrayDeque<>();
  private boolean afterName;

  TextJsonGenerator(Writer out) {
    this.out = out;
  }

  private void separate() throws IOException {
    if (!first.isEmpty()) {
      if (!first.pop()) {
        out.write(',');
      }
      first.push(false);
    }
  }

  private void beforeValue() throws IOException {
    if (afterName) {
      afterName = false;
    } else {
      separate();
    }
  }

  private void open(char c) throws IOException {
    beforeValue();
    out.write(c);
    first.push(true);
  }

  private void close(char c) throws IOException {
    first.pop();
    out.write(c);
  }

  @Override
  public void writeStartObject() throws IOException {
    open('{');
  }

  @Override
  public void writeEndObject() throws IOException {
    close('}');
  }

  @Override
  public void writeStartArray() throws IOException {
    open('[');
  }

  @Override
  public void writeEndArray() throws IOException {
    close(']');
  }

  @Override
  public void writeFieldName(String name) throws IOException {
    if (name == null) {
      throw new NullPointerException("null field name");
    }
    separate();
    quote(name);
    out.write(':');
    afterName = true;
  }

  @Override
  public void writeNull() throws IOException {
    beforeValue();
    out.write("null");
  }

  @Override
  public void writeString(String text) throws IOException {
    if (text == null) {
      writeNull();
      return;
    }
    beforeValue();
    quote(text);
  }

  @Override
  public void writeObject(Object value) throws IOException {
    if (value == null) {
      writeNull();
    } else if (value instanceof String) {
      writeString((String) value);
    } else if (value instanceof Number || value instanceof Boolean) {
      beforeValue();
      out.write(value.toString());
    } else {
      throw new IllegalStateException("No codec to write " + value.getClass().getName());
    }
  }

  private void quote(String text) throws IOException {
    out.write('"');
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '"': out.write("\\\""); break;
        case '\\': out.write("\\\\"); break;
        case '\n': out.write("\\n"); break;
        case '\r': out.write("\\r"); break;
        case '\t': out.write("\\t"); break;
        case '\b': out.write("\\b"); break;
        case '\f': out.write("\\f"); break;
        default:
          if (c < 0x20) {
            out.write(String.format("\\u%04x", (int) c));
          } else {
            out.write(c);
          }
      }
    }
    out.write('"');
  }

  @Override
  public void close() throws IOException {
    out.flush();
  }
}
