// Stand-in for LoganSquare's @JsonField: a model field that is read and written.
package com.bluelinelabs.logansquare.annotation;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {

  /** JSON keys of the field; the first is written. Empty: named by the class's policy. */
  String[] name() default {};

  /** Converter for the field's value; TypeConverter itself means none. */
  Class<? extends TypeConverter> typeConverter() default TypeConverter.class;
}
