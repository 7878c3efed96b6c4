/*
 * Writes a value with a DataSerializer into an in-memory buffer and returns its bytes.
 */
package com.twitter.util.serialization.util;

import com.twitter.util.errorreporter.ErrorReporter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.DataSerializer;
import unnamed.SerializerOutput;

public final class SerializationUtils {

  private SerializationUtils() {
  }

  /**
   * The value written as one object; null, after a report, if the serializer fails.
   */
  public static <T> byte[] toByteArray(T value, DataSerializer<T> serializer) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      new SerializerOutput(bytes).writeObject(value, serializer);
    } catch (IOException e) {
      ErrorReporter.report(e);
      // Callers must handle null: the IOException is reported, not rethrown, and any partial bytes
      // are discarded.
      return null;
    }
    return bytes.toByteArray();
  }
}
