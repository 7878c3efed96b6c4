/*
 * Turns Java values into JSON text by dispatching on each value's runtime type. toJson and
 * mapToJson open a generator over a StringWriter, and writeValue chooses how to write each value;
 * writeIterable and writeMap call back into writeValue for their elements. Model and converter
 * lookups happen only after JsonModelRegistry.ensureInitialized, so registered converters are in
 * place before LoganSquare is asked for them.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

/**
 * Writes null, plain scalars, iterables, maps, JsonModels and any value whose class has a
 * registered LoganSquare converter.
 */
public class JsonSerializer {
  public static <E> String toJson(E data) throws IOException {
    StringWriter writer = new StringWriter();
    JsonGenerator generator = LoganSquare.JSON_FACTORY.createGenerator(writer);
    writeValue(data, generator);
    // Closing flushes buffered output into the writer, and reading the writer before that could
    // return partial text; for example toJson(List.of(1, "a")) yields [1,"a"].
    generator.close();
    return writer.toString();
  }

  public static String mapToJson(Map<String, Object> data) throws IOException {
    StringWriter writer = new StringWriter();
    // Builds a fresh JsonFactory on each call instead of using the shared LoganSquare factory.
    JsonGenerator generator = new JsonFactory().createGenerator(writer);
    writeValue(data, generator);
    generator.close();
    return writer.toString();
  }

  private static <E> void writeIterable(Iterable<E> iterable, JsonGenerator generator)
      throws IOException {
    generator.writeStartArray();
    for (E element : iterable) {
      writeValue(element, generator);
    }
    generator.writeEndArray();
  }

  @SuppressWarnings("unchecked")
  private static <E> void writeValue(E value, JsonGenerator generator)
      throws IOException {
    if (value == null) {
      generator.writeNull();
    } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
      generator.writeObject(value);
    } else if (value instanceof Iterable) {
      writeIterable((Iterable) value, generator);
    } else if (value instanceof Map) {
      writeMap((Map) value, generator);
    } else {
      // Registration is triggered here, and only when a value needs a mapper or a converter.
      JsonModelRegistry.ensureInitialized();
      if (value instanceof BaseJsonModel) {
        BaseJsonModel jsonModel = (BaseJsonModel) value;
        @SuppressWarnings("unchecked")
        JsonMapper<BaseJsonModel> mapper =
          (JsonMapper<BaseJsonModel>) LoganSquare.mapperFor(value.getClass());
        mapper.serialize(jsonModel, generator, true);
      } else {
        @SuppressWarnings("unchecked")
        TypeConverter<E> converter = (TypeConverter<E>) LoganSquare.typeConverterFor(
          value.getClass());
        // The converter is looked up by the value's runtime class and called with an empty key and
        // writeFieldName false, so it writes a bare value.
        converter.serialize(value, "", false, generator);
      }
    }
  }

  private static void writeMap(Map<Object, Object> data, JsonGenerator generator)
      throws IOException {
    generator.writeStartObject();
    for (Map.Entry<Object, Object> entry : data.entrySet()) {
      // Keys are written through toString, so a null key throws NullPointerException. Null values
      // go through writeNull() rather than writeValue.
      generator.writeFieldName(entry.getKey().toString());
      if (entry.getValue() == null) {
        generator.writeNull();
      } else {
        writeValue(entry.getValue(), generator);
      }
    }
    generator.writeEndObject();
  }
}
