package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.twitter.util.errorreporter.ErrorReporter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.CastUtils;
import unnamed.CollectionBuilder;
import unnamed.ListBuilder;
import unnamed.MapBuilder;
import unnamed.ObjectBuilder;
import unnamed.Transformer;

/**
 * Static entry points that tie LoganSquare mappers and converters to this package's JsonModel
 * types. Parse failures are reported through ErrorReporter and become null or a partial result
 * instead of being thrown.
 */
public class JsonModelUtils {
  public static final JsonFactory factory = new JsonFactory();

  //==========================================================================
  // JsonModel conversions
  //==========================================================================

  /**
   * Registers a simple converter for the builder class that specifies the JsonModel builder class.
   * It will be used for all fields matching the builder class.
   *
   * @param cls Builder class.
   * @param jsonCls JsonModel class.
   * @param <M> Model type.
   * @param <B> Builder type.
   * @param <J> JsonModel type.
   */
  public static <M, B extends ObjectBuilder<M>, J extends BuilderJsonModel<M>>
               void registerBuilderConverter(final Class<B> cls, final Class<J> jsonCls) {

    registerTypeConverter(cls, new ParseOnlyConverter<B>() {

      // Looked up on first parse and then cached in this converter instance.
      private JsonMapper<J> mapper;

      @Override
      public B parse(JsonParser jp) throws IOException {
        if (mapper == null) {
          mapper = LoganSquare.mapperFor(jsonCls);
        }
        // Yields the JsonModel's builder unbuilt, so fields of type B receive a builder. A null
        // model gives null.
        return CastUtils.cast(JsonModelHelper.toBuilder(mapper.parse(jp)));
      }

    });
  }

  /**
   * Registers a simple converter for the model class that specifies the JsonModel class and the
   * function that converts the model into its JsonModel for serialization. It
   * will be used for all fields matching the model class.
   * <p/>
   *
   * @param cls Model class.
   * @param jsonCls JsonModel class.
   * @param toJsonModel Model to JsonModel function, or null when no serialization is allowed.
   * @param <M> Model type.
   * @param <J> JsonModel type.
   */
  public static <M, J extends ValueJsonModel<M>>
    void registerModelConverter(final Class<M> cls,
                                final Class<J> jsonCls, final Transformer<M, J> toJsonModel) {

    // Parsing always works. Serializing needs toJsonModel to make the model a JsonModel again.
    registerTypeConverter(cls, new TypeConverter<M>() {

      private JsonMapper<J> mapper;

      @Override
      public M parse(JsonParser jp) throws IOException {
        if (mapper == null) {
          mapper = LoganSquare.mapperFor(jsonCls);
        }
        return JsonModelHelper.unwrap(mapper.parse(jp));
      }

      @Override
      public void serialize(M value, String key, boolean writeFieldName, JsonGenerator jsonGenerator)
        throws IOException {
        // With a null toJsonModel the converter still parses, but every serialize call throws.
        if (toJsonModel == null) {
          throw new UnsupportedOperationException(
            "This type converter does not support serialization.");
        }

        if (mapper == null) {
          mapper = LoganSquare.mapperFor(jsonCls);
        }

        if (writeFieldName) {
          jsonGenerator.writeFieldName(key);
        }

        // The true argument asks the mapper to write the object's own start and end markers.
        mapper.serialize(toJsonModel.transform(value), jsonGenerator, true);
      }
    });
  }

  /**
   * Registers the specified type converter for a model class. It will be used for all fields
   * matching the model class.
   *
   * @param cls Model class.
   * @param typeConverter Type converter.
   * @param <M> Model type.
   */
  public static <M> void registerTypeConverter(Class<M> cls, TypeConverter<M> typeConverter) {
    // Registration is global to LoganSquare and applies to every field of that class, not just to
    // one model.
    LoganSquare.registerTypeConverter(cls, typeConverter);
  }

  //==========================================================================
  // JsonModels and JsonModelHelper usage
  //==========================================================================

  /**
   * Creates a JsonParser corresponding to the given input stream and moves it to the first token.
   *
   * @param is The input stream to create the parser for.
   * @return A JsonParser corresponding to the given stream, or null if it could not be created.
   */
  private static JsonParser createParser(InputStream is) {
    // nextToken() is called once before returning, so callers get a parser already advanced by one
    // step. The parse methods below test currentToken() on that assumption.
    try {
      JsonParser jp = LoganSquare.JSON_FACTORY.createParser(is);
      jp.nextToken();
      return jp;
    } catch (IOException e) {
      // A creation failure is reported and turns into null. Callers then return null, an empty
      // list or the map built so far.
      ErrorReporter.report(e);
      return null;
    }
  }

  /**
   * Creates a JsonParser corresponding to the given jsonString and moves it to the first token.
   *
   * @param jsonString The input String to create the parser for.
   * @return A JsonParser corresponding to the given String, or null if it could not be created.
   */
  private static JsonParser createParser(String jsonString) {
    try {
      JsonParser jp = LoganSquare.JSON_FACTORY.createParser(jsonString);
      jp.nextToken();
      return jp;
    } catch (IOException e) {
      ErrorReporter.report(e);
      return null;
    }
  }


  /**
   * Ensures the registrars have run before the lookup, so converters they register are found. The
   * converter is looked up again on every call.
   */
  private static <T> ValueParser<T> converterFor(Class<T> cls) {
    JsonModelRegistry.ensureInitialized();
    final TypeConverter<T> converter = LoganSquare.typeConverterFor(cls);
    return new ValueParser<T>() {
      @Override
      public T parse(JsonParser jp) throws IOException {
        return converter.parse(jp);
      }
    };
  }

  // --------------------------------------------------------------------------
  // parseAs
  // --------------------------------------------------------------------------

  public static <T> T parseAs(JsonParser jsonParser, Class<T> type) {
    // BaseJsonModel subclasses go through their mapper and are returned as the JsonModel itself.
    // Every other type goes through its registered converter.
    return JsonModelHelper.isJsonModel(type)
      ? (T) parseModel(jsonParser, (Class) type)
      : parseValue(jsonParser, type);
  }

  /**
   * Convenience method for JsonModel parsing of a standard input Stream.
   *
   * @param is The input stream to parse.
   * @param cls The JsonModel class to parse the input stream into.
   * @param <T> The JsonModel class type.
   * @return The parsed JsonModel object, and null if not.
   */
  public static <T> T parseStream(InputStream is, Class<T> cls) {
    JsonParser jp = createParser(is);
    // Null when no parser could be created or when parsing failed.
    return jp != null ? parseAs(jp, cls) : null;
  }

  /**
   * Convenience method for JsonModel parsing of a String.
   *
   * @param jsonString The String to parse as JSON.
   * @param cls The JsonModel class to parse the string into.
   * @param <T> The JsonModel class type.
   * @return The parsed JsonModel object, and null if not.
   */
  public static <T> T parseString(String jsonString, Class<T> cls) {
    JsonParser jp = createParser(jsonString);
    return jp != null ? parseAs(jp, cls) : null;
  }

  // --------------------------------------------------------------------------
  // parseCollection/parseList/parseMap
  // --------------------------------------------------------------------------

  /**
   * Parses a collection of JsonModel items.
   *
   * @param jp The JsonParser to parse.
   * @param typeClass The class type of the JsonModel.
   * @param <T> The type in the list to correspond to a JsonModel.
   * @return The parsed collection of JsonModel objects.
   */
  public static <T, C extends Collection<T>>
                C parseCollection(JsonParser jp, Class<T> typeClass, CollectionBuilder<T, C> c) {
    // Uses the same split as parseAs. On an IO error the items read so far are still returned, and
    // the error is reported.
    return JsonModelHelper.isJsonModel(typeClass)
      ? (C) parseModelCollection(jp, (Class) typeClass, (CollectionBuilder) c)
      : parseValueCollection(jp, typeClass, c);
  }

  @SuppressWarnings("unchecked")
  private static <J extends BaseJsonModel> J parseModel(JsonParser jp, Class<J> cls) {
    // The registrars must run before mapperFor, so converters used by the model's fields are
    // already in place.
    JsonModelRegistry.ensureInitialized();
    try {
      return LoganSquare.mapperFor(cls).parse(jp);
    } catch (IOException e) {
      // Reported rather than thrown; the caller gets null.
      ErrorReporter.report(e);
    }
    return null;
  }

  private static <J extends BaseJsonModel, C extends Collection<J>>
                C parseModelCollection(JsonParser jp, Class<J> cls, CollectionBuilder<J, C> c) {
    JsonModelRegistry.ensureInitialized();
    JsonMapper<J> mapper = LoganSquare.mapperFor(cls);
    try {
      // Any token other than START_ARRAY gives an empty collection.
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          c.add(mapper.parse(jp));
        }
      }
    } catch (IOException e) {
      ErrorReporter.report(e);
    }
    return c.build();
  }

  /**
   * Reads name/value pairs until END_OBJECT. A JSON null value leaves its key out of the map
   * instead of mapping it to null.
   */
  private static <J extends BaseJsonModel>
                Map<String, J> parseModelMap(JsonParser jp, Class<J> cls, MapBuilder<String, J> map) {
    JsonModelRegistry.ensureInitialized();
    JsonMapper<J> mapper = LoganSquare.mapperFor(cls);
    try {
      while (jp.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getText();
        jp.nextToken(); // field's value token
        if (jp.currentToken() != JsonToken.VALUE_NULL) {
          map.put(fieldName, mapper.parse(jp));
        }
      }
    } catch (IOException e) {
      ErrorReporter.report(e);
    }
    return map.build();
  }

  /**
   * Convenience method for JsonModel parsing of a List.
   *
   * @param jp The JsonParser to parse the input.
   * @param cls The JsonModel class to be parsed from the input.
   * @param <T> The JsonModel class type.
   * @return The parsed list of JsonModel objects.
   */
  public static <T> List<T> parseList(JsonParser jp, Class<T> cls) {
    return parseCollection(jp, cls, ListBuilder.create());
  }

  /**
   * Convenience method for JsonModel parsing of a List.
   *
   * @param jsonString The String to parse as JSON.
   * @param cls The JsonModel class to parse the string into.
   * @param <T> The JsonModel class type.
   * @return The parsed list of JsonModel objects, or an empty list if no parser could be created.
   */
  public static <T> List<T> parseListFromString(String jsonString, Class<T> cls) {
    JsonParser jp = createParser(jsonString);
    // An empty list, not null, when no parser could be created.
    return jp != null ? parseList(jp, cls) : ListBuilder.empty();
  }

  /**
   * Does not check the opening token or run the registrars. The parser must already be on the
   * object's start, as StringMapConverter checks before calling.
   */
  public static <T> Map<String, T> parseMap(JsonParser jp, ValueParser<T> pp) {
    return parseMapWithParser(jp, pp);
  }

  /**
   * Convenience method for JsonModel parsing of a map.
   *
   * @param jp The JsonParser to parse the input.
   * @param cls The JsonModel class to be parsed from the input.
   * @param <T> The JsonModel class type.
   * @return The parsed map of JsonModel objects.
   */
  public static <T> Map<String, T> parseMapOf(JsonParser jp, Class<T> cls) {
    return parseMapInto(jp, cls, MapBuilder.create());
  }

  public static <T> Map<String, T> parseMapInto(JsonParser jp,
                                                           Class<T> cls, MapBuilder<String, T> map) {
    // Uses the same dispatch as parseAs: the model mapper for JsonModel classes and the registered
    // converter otherwise.
    return JsonModelHelper.isJsonModel(cls)
      ? parseModelMap(jp, (Class) cls, (MapBuilder) map)
      : parseGenericMap(jp, cls, map);
  }

  /**
   * Convenience method for arbitrary Map parsing of a String.
   *
   * @param jsonString The String to parse as JSON.
   * @param cls The JsonModel class to parse the string into.
   * @param <T> The JsonModel class type.
   * @return The parsed map of JsonModel objects.
   */
  public static <T> Map<String, T> parseMapFromString(String jsonString,
                                                                Class<T> cls) {
    return parseMapFromStringInto(jsonString, cls, MapBuilder.create());
  }

  public static <T> Map<String, T> parseMapFromStringInto(
    String jsonString, Class<T> cls, MapBuilder<String, T> map) {
    JsonParser jp = createParser(jsonString);
    // When no parser can be created, the given builder is built as it is, so entries already put
    // into it are still returned.
    return jp != null
      ? parseMapInto(jp, cls, map)
      : map.build();
  }

  /**
   * A convenience method to parse a collection and return only its values.
   *
   * @param jp The parser to parse from.
   * @param cls The Class of the values
   * @param <T> The type of the values; This is the value field type in the JSON being parsed and
   * parsed into.
   */
  public static <T> Iterable<T> parseIterable(JsonParser jp, Class<T> cls) {
    // Keys are discarded; the values come out in whatever order the built map gives.
    return JsonModelUtils.parseMapOf(jp, cls).values();
  }

  // --------------------------------------------------------------------------
  // Internal
  // --------------------------------------------------------------------------

  private static <T> T parseValue(JsonParser jp, Class<T> cls) {
    try {
      // Converter IO errors are reported and give null.
      return converterFor(cls).parse(jp);
    } catch (IOException ex) {
      ErrorReporter.report(ex);
      return null;
    }
  }

  private static <T, C extends Collection<T>>
                C parseValueCollection(JsonParser jp, Class<T> cls, CollectionBuilder<T, C> c) {
    ValueParser<T> pp = converterFor(cls);
    try {
      if (jp.currentToken() == JsonToken.START_ARRAY) {
        while (jp.nextToken() != JsonToken.END_ARRAY) {
          c.add(pp.parse(jp));
        }
      }
    } catch (IOException e) {
      ErrorReporter.report(e);
    }
    return c.build();
  }

  private static <T> Map<String, T> parseMapWithParser(JsonParser jp, ValueParser<T> pp) {
    return parseMapEntries(jp, pp, MapBuilder.create());
  }

  /**
   * Shared loop for map parsing. JSON null values are skipped, and on an IO error the entries read
   * so far are returned.
   */
  private static <T> Map<String, T> parseMapEntries(
    JsonParser jp, ValueParser<T> pp, MapBuilder<String, T> map) {
    try {
      while (jp.nextToken() != JsonToken.END_OBJECT) {
        String fieldName = jp.getText();
        jp.nextToken(); // field's value token
        if (jp.currentToken() != JsonToken.VALUE_NULL) {
          map.put(fieldName, pp.parse(jp));
        }
      }
    } catch (IOException e) {
      ErrorReporter.report(e);
    }

    return map.build();
  }

  private static <T> Map<String, T> parseGenericMap(JsonParser jp,
                                                               Class<T> cls, MapBuilder<String, T> map) {
    return parseMapEntries(jp, converterFor(cls), map);
  }

  //==========================================================================
  // Builder support
  //==========================================================================

  /**
   * Convenience method for parse to builder conversion.
   *
   * @param jp The JsonParser to parse the input.
   * @param cls The the builder JsonModel class to be parsed.
   * @param <M> The model type.
   * @param <J> The builder JsonModel type.
   * @return The builder, or null if nothing was parsed.
   */
  public static <M, J extends BuilderJsonModel<M>>
                ObjectBuilder<M> parseBuilder(JsonParser jp, Class<J> cls) {
    // Null when parsing fails, because toBuilder passes null through.
    return JsonModelHelper.toBuilder(parseModel(jp, cls));
  }

  //==========================================================================
  // Value support
  //==========================================================================

  /**
   * @param <M> The model type.
   * @param <J> The value JsonModel type.
   */
  public static <M, J extends ValueJsonModel<M>> M parseModelValue(JsonParser jp, Class<J> cls) {
    // Null on parse failure; otherwise the result of the JsonModel's resolve.
    return JsonModelHelper.unwrap(parseModel(jp, cls));
  }

}
