// Stand-in for jackson-core's JsonFactory: makes the text parser and generator of this package.
package com.fasterxml.jackson.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class JsonFactory {

  /** createParser(InputStream), reading UTF-8. */
  public JsonParser createParser(InputStream in) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
      bytes.write(buffer, 0, n);
    }
    return new TextJsonParser(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
  }

  /** createParser(String). */
  public JsonParser createParser(String content) throws IOException {
    return new TextJsonParser(content);
  }

  /** createGenerator(Writer). */
  public JsonGenerator createGenerator(Writer out) throws IOException {
    return new TextJsonGenerator(out);
  }
}
