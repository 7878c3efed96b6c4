/*
 * Base for converters that only read JSON: serialize is final and always throws, so subclasses
 * supply only parse.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;

public abstract class ParseOnlyConverter<T> implements TypeConverter<T> {
  @Override
  public final void serialize(T object, String fieldName, boolean writeFieldName,
                              JsonGenerator jsonGenerator) {
    throw new UnsupportedOperationException("This type converter does not support serialization.");
  }
}
