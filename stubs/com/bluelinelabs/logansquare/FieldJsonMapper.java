// Part of the LoganSquare stand-in: does for a @JsonObject model what the annotation processor's
// generated $$JsonObjectMapper would, reading and writing the model's @JsonField fields.
package com.bluelinelabs.logansquare;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FieldJsonMapper<T> extends JsonMapper<T> {

  /** One @JsonField field, with its JSON keys and its own converter, if any. */
  private static final class Property {
    final Field field;
    final String[] names;
    final TypeConverter<Object> converter;

    Property(Field field, String[] names, TypeConverter<Object> converter) {
      this.field = field;
      this.names = names;
      this.converter = converter;
    }
  }

  private final Constructor<T> constructor;
  private final List<Property> properties = new ArrayList<>();
  private final Map<String, Property> byName = new HashMap<>();

  @SuppressWarnings("unchecked")
  FieldJsonMapper(Class<T> cls) {
    try {
      constructor = cls.getDeclaredConstructor();
      constructor.setAccessible(true);
      for (Class<?> c = cls; c != null && c.isAnnotationPresent(JsonObject.class);
          c = c.getSuperclass()) {
        boolean underscores = c.getAnnotation(JsonObject.class).fieldNamingPolicy()
            == JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES;
        for (Field field : c.getDeclaredFields()) {
          JsonField annotation = field.getAnnotation(JsonField.class);
          if (annotation == null || Modifier.isStatic(field.getModifiers())) {
            continue;
          }
          field.setAccessible(true);
          String[] names = annotation.name().length > 0
              ? annotation.name()
              : new String[]{underscores ? underscored(field.getName()) : field.getName()};
          TypeConverter<Object> converter = annotation.typeConverter() == TypeConverter.class
              ? null
              : (TypeConverter<Object>) annotation.typeConverter().getDeclaredConstructor()
                  .newInstance();
          Property property = new Property(field, names, converter);
          properties.add(property);
          for (String name : names) {
            byName.put(name, property);
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot map " + cls.getName(), e);
    }
  }

  private static String underscored(String name) {
    StringBuilder out = new StringBuilder();
    for (char c : name.toCharArray()) {
      if (Character.isUpperCase(c)) {
        out.append('_').append(Character.toLowerCase(c));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }

  @Override
  public T parse(JsonParser jsonParser) throws IOException {
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    T instance;
    try {
      instance = constructor.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create " + constructor.getName(), e);
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String name = jsonParser.currentName();
      jsonParser.nextToken();
      Property property = byName.get(name);
      if (property != null) {
        Object value = property.converter != null
            ? property.converter.parse(jsonParser)
            : readValue(property.field.getGenericType(), jsonParser);
        // A JSON null leaves a primitive field at its constructed value, where generated mappers
        // store what getValueAsInt and the like return, such as 0.
        if (value != null || !property.field.getType().isPrimitive()) {
          try {
            property.field.set(instance, value);
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
      jsonParser.skipChildren();
    }
    // Methods marked @OnJsonParseComplete are not called here, though generated mappers call them
    // after parsing.
    return instance;
  }

  private static Object readValue(Type type, JsonParser jsonParser) throws IOException {
    if (jsonParser.currentToken() == JsonToken.VALUE_NULL) {
      return null;
    }
    Class<?> raw = rawClass(type);
    if (raw == String.class) {
      return jsonParser.getValueAsString(null);
    } else if (raw == int.class || raw == Integer.class) {
      return jsonParser.getValueAsInt();
    } else if (raw == long.class || raw == Long.class) {
      // Parses the token's text, so 1.5 or a non-numeric string throws NumberFormatException;
      // LoganSquare's generated code calls getValueAsLong, which gives 1 and 0 for those.
      return Long.parseLong(jsonParser.getValueAsString());
    } else if (raw == double.class || raw == Double.class) {
      return Double.parseDouble(jsonParser.getValueAsString());
    } else if (raw == float.class || raw == Float.class) {
      return Float.parseFloat(jsonParser.getValueAsString());
    } else if (raw == boolean.class || raw == Boolean.class) {
      // Only the literal true counts; Jackson's getValueAsBoolean, which LoganSquare calls, also
      // takes a nonzero number or the string true as true.
      return jsonParser.currentToken() == JsonToken.VALUE_TRUE;
    } else if (List.class.isAssignableFrom(raw)) {
      if (jsonParser.currentToken() != JsonToken.START_ARRAY) {
        jsonParser.skipChildren();
        return null;
      }
      List<Object> list = new ArrayList<>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        list.add(readValue(typeArgument(type, 0), jsonParser));
      }
      return list;
    } else if (Map.class.isAssignableFrom(raw)) {
      if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
        jsonParser.skipChildren();
        return null;
      }
      Map<String, Object> map = new LinkedHashMap<>();
      while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
        String key = jsonParser.getText();
        jsonParser.nextToken();
        map.put(key, readValue(typeArgument(type, 1), jsonParser));
      }
      return map;
    } else if (LoganSquare.hasTypeConverter(raw)) {
      return LoganSquare.typeConverterFor(raw).parse(jsonParser);
    }
    return LoganSquare.mapperFor(raw).parse(jsonParser);
  }

  @Override
  public void serialize(T object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    // Methods marked @OnPreJsonSerialize are not called here, though generated mappers call them
    // first.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    for (Property property : properties) {
      Object value;
      try {
        value = property.field.get(object);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
      if (value == null) {
        continue;
      }
      if (property.converter != null) {
        property.converter.serialize(value, property.names[0], true, jsonGenerator);
      } else {
        jsonGenerator.writeFieldName(property.names[0]);
        writeValue(value, jsonGenerator);
      }
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @SuppressWarnings("unchecked")
  private static void writeValue(Object value, JsonGenerator jsonGenerator) throws IOException {
    if (value == null) {
      jsonGenerator.writeNull();
    } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
      jsonGenerator.writeObject(value);
    } else if (value instanceof List) {
      jsonGenerator.writeStartArray();
      for (Object element : (List<?>) value) {
        writeValue(element, jsonGenerator);
      }
      jsonGenerator.writeEndArray();
    } else if (value instanceof Map) {
      jsonGenerator.writeStartObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        jsonGenerator.writeFieldName(String.valueOf(entry.getKey()));
        writeValue(entry.getValue(), jsonGenerator);
      }
      jsonGenerator.writeEndObject();
    } else if (LoganSquare.hasTypeConverter(value.getClass())) {
      ((TypeConverter<Object>) LoganSquare.typeConverterFor(value.getClass()))
          .serialize(value, null, false, jsonGenerator);
    } else {
      ((JsonMapper<Object>) LoganSquare.mapperFor(value.getClass()))
          .serialize(value, jsonGenerator, true);
    }
  }

  private static Class<?> rawClass(Type type) {
    return type instanceof ParameterizedType
        ? (Class<?>) ((ParameterizedType) type).getRawType()
        : (Class<?>) type;
  }

  private static Type typeArgument(Type type, int index) {
    return type instanceof ParameterizedType
        ? ((ParameterizedType) type).getActualTypeArguments()[index]
        : Object.class;
  }
}
