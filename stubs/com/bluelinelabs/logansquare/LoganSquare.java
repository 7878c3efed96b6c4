// Stand-in for LoganSquare: the shared JSON factory and the mapper and converter tables.
package com.bluelinelabs.logansquare;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoganSquare {

  public static final JsonFactory JSON_FACTORY = new JsonFactory();

  private static final Map<Class<?>, JsonMapper<?>> MAPPERS = new ConcurrentHashMap<>();
  private static final Map<Class<?>, TypeConverter<?>> CONVERTERS = new ConcurrentHashMap<>();

  /**
   * The class's generated $$JsonObjectMapper where there is one; for any other @JsonObject class,
   * a mapper that reads and writes its @JsonField fields.
   */
  @SuppressWarnings("unchecked")
  public static <E> JsonMapper<E> mapperFor(Class<E> cls) {
    return (JsonMapper<E>) MAPPERS.computeIfAbsent(cls, LoganSquare::createMapper);
  }

  private static JsonMapper<?> createMapper(Class<?> cls) {
    try {
      Class<?> generated = Class.forName(cls.getName() + "$$JsonObjectMapper", true,
          cls.getClassLoader());
      return (JsonMapper<?>) generated.getDeclaredConstructor().newInstance();
    } catch (ClassNotFoundException e) {
      // Unlike LoganSquare, which throws NoSuchMapperException when no generated mapper exists,
      // this stub falls back to reading @JsonField fields by reflection.
      if (cls.isAnnotationPresent(JsonObject.class)) {
        return new FieldJsonMapper<>(cls);
      }
      throw new IllegalArgumentException("No JsonMapper for " + cls.getName(), e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create the JsonMapper of " + cls.getName(), e);
    }
  }

  @SuppressWarnings("unchecked")
  public static <E> TypeConverter<E> typeConverterFor(Class<E> cls) {
    TypeConverter<E> converter = (TypeConverter<E>) CONVERTERS.get(cls);
    if (converter == null) {
      // LoganSquare throws NoSuchTypeConverterException here, not IllegalArgumentException.
      throw new IllegalArgumentException("No TypeConverter for " + cls.getName());
    }
    return converter;
  }

  public static <E> void registerTypeConverter(Class<E> cls, TypeConverter<E> converter) {
    CONVERTERS.put(cls, converter);
  }

  static boolean hasTypeConverter(Class<?> cls) {
    return CONVERTERS.containsKey(cls);
  }
}
