// Part of the jackson-core stand-in: a pull tokenizer over JSON text.
package com.fasterxml.jackson.core;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

final class TextJsonParser extends JsonParser {

  /** One open object or array. */
  private static final class Context {
    final boolean object;
    boolean first = true;
    boolean expectValue;
    String name;

    Context(boolean object) {
      this.object = object;
    }
  }

  private final String in;
  private final Deque<Context> open = new ArrayDeque<>();
  private int pos;
  private JsonToken current;
  private String text;

  TextJsonParser(String in) {
    this.in = in;
  }

  @Override
  public JsonToken nextToken() throws IOException {
    skipWhitespace();
    Context context = open.peek();
    if (pos >= in.length()) {
      if (context != null) {
        throw error("Unexpected end-of-input");
      }
      text = null;
      return current = null;
    }
    char c = in.charAt(pos);
    if (context != null && context.object && !context.expectValue) {
      if (c == '}') {
        return close(JsonToken.END_OBJECT);
      }
      nextElement(context);
      if (pos >= in.length() || in.charAt(pos) != '"') {
        throw error("Expected a field name");
      }
      context.name = readString();
      skipWhitespace();
      expect(':');
      context.expectValue = true;
      text = context.name;
      return current = JsonToken.FIELD_NAME;
    }
    if (context != null && !context.object) {
      if (c == ']') {
        return close(JsonToken.END_ARRAY);
      }
      nextElement(context);
    }
    if (context != null) {
      context.expectValue = false;
    }
    return readValue();
  }

  private void nextElement(Context context) throws IOException {
    if (!context.first) {
      expect(',');
      skipWhitespace();
    }
    context.first = false;
  }

  private JsonToken close(JsonToken token) {
    pos++;
    open.pop();
    text = token == JsonToken.END_OBJECT ? "}" : "]";
    return current = token;
  }

  private JsonToken readValue() throws IOException {
    if (pos >= in.length()) {
      throw error("Unexpected end-of-input");
    }
    char c = in.charAt(pos);
    switch (c) {
      case '{':
      case '[':
        pos++;
        open.push(new Context(c == '{'));
        text = String.valueOf(c);
        return current = c == '{' ? JsonToken.START_OBJECT : JsonToken.START_ARRAY;
      case '"':
        text = readString();
        return current = JsonToken.VALUE_STRING;
      case 't':
        return literal("true", JsonToken.VALUE_TRUE);
      case 'f':
        return literal("false", JsonToken.VALUE_FALSE);
      case 'n':
        return literal("null", JsonToken.VALUE_NULL);
      default:
        if (c == '-' || (c >= '0' && c <= '9')) {
          int start = pos;
          boolean fraction = false;
          while (pos < in.length() && "+-0123456789.eE".indexOf(in.charAt(pos)) >= 0) {
            fraction |= ".eE".indexOf(in.charAt(pos)) >= 0;
            pos++;
          }
          text = in.substring(start, pos);
          return current = fraction ? JsonToken.VALUE_NUMBER_FLOAT : JsonToken.VALUE_NUMBER_INT;
        }
        throw error("Unexpected character '" + c + "'");
    }
  }

  private JsonToken literal(String word, JsonToken token) throws IOException {
    if (!in.startsWith(word, pos)) {
      throw error("Unrecognized token");
    }
    pos += word.length();
    text = word;
    return current = token;
  }

  private String readString() throws IOException {
    StringBuilder out = new StringBuilder();
    pos++;
    while (true) {
      if (pos >= in.length()) {
        throw error("Unexpected end-of-input in a string");
      }
      char c = in.charAt(pos++);
      if (c == '"') {
        return out.toString();
      }
      if (c != '\\') {
        out.append(c);
        continue;
      }
      if (pos >= in.length()) {
        throw error("Unexpected end-of-input in a string");
      }
      char escaped = in.charAt(pos++);
      switch (escaped) {
        case 'b': out.append('\b'); break;
        case 'f': out.append('\f'); break;
        case 'n': out.append('\n'); break;
        case 'r': out.append('\r'); break;
        case 't': out.append('\t'); break;
        case 'u':
          if (pos + 4 > in.length()) {
            throw error("Bad unicode escape");
          }
          try {
            out.append((char) Integer.parseInt(in.substring(pos, pos + 4), 16));
          } catch (NumberFormatException e) {
            throw error("Bad unicode escape");
          }
          pos += 4;
          break;
        default: out.append(escaped);
      }
    }
  }

  private void skipWhitespace() {
    while (pos < in.length() && Character.isWhitespace(in.charAt(pos))) {
      pos++;
    }
  }

  private void expect(char c) throws IOException {
    if (pos >= in.length() || in.charAt(pos) != c) {
      throw error("Expected '" + c + "'");
    }
    pos++;
  }

  private IOException error(String message) {
    return new IOException(message + " at offset " + pos);
  }

  @Override
  public JsonToken currentToken() {
    return current;
  }

  @Override
  public String currentName() {
    Iterator<Context> contexts = open.iterator();
    if (current == JsonToken.START_OBJECT || current == JsonToken.START_ARRAY) {
      contexts.next();
    }
    Context context = contexts.hasNext() ? contexts.next() : null;
    return context != null && context.object ? context.name : null;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getValueAsString() {
    return getValueAsString(null);
  }

  @Override
  public String getValueAsString(String defaultValue) {
    if (current == null || current == JsonToken.VALUE_NULL || current == JsonToken.START_OBJECT
        || current == JsonToken.END_OBJECT || current == JsonToken.START_ARRAY
        || current == JsonToken.END_ARRAY) {
      return defaultValue;
    }
    return text;
  }

  @Override
  public boolean getBooleanValue() throws IOException {
    if (current == JsonToken.VALUE_TRUE || current == JsonToken.VALUE_FALSE) {
      return current == JsonToken.VALUE_TRUE;
    }
    throw error("Current token (" + current + ") not of boolean type");
  }

  @Override
  public int getValueAsInt() {
    if (current == JsonToken.VALUE_TRUE) {
      return 1;
    }
    if (current != JsonToken.VALUE_NUMBER_INT && current != JsonToken.VALUE_NUMBER_FLOAT
        && current != JsonToken.VALUE_STRING) {
      return 0;
    }
    try {
      return (int) Long.parseLong(text.trim());
    } catch (NumberFormatException e) {
      try {
        return (int) Double.parseDouble(text.trim());
      } catch (NumberFormatException notNumeric) {
        return 0;
      }
    }
  }

  @Override
  public JsonParser skipChildren() throws IOException {
    if (current == JsonToken.START_OBJECT || current == JsonToken.START_ARRAY) {
      int depth = 1;
      while (depth > 0) {
        JsonToken token = nextToken();
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
          depth++;
        } else if (token == JsonToken.END_OBJECT || token == JsonToken.END_ARRAY) {
          depth--;
        }
      }
    }
    return this;
  }

  @Override
  public boolean hasCurrentToken() {
    return current != null;
  }

  @Override
  public void close() {
    pos = in.length();
  }
}
