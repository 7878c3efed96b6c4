// Stand-in for LoganSquare's @JsonObject: marks a model that LoganSquare.mapperFor can map.
package com.bluelinelabs.logansquare.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonObject {

  FieldNamingPolicy fieldNamingPolicy() default FieldNamingPolicy.FIELD_NAME;

  enum FieldNamingPolicy {
    /** The JSON key is the field's name. */
    FIELD_NAME,
    /** The JSON key is the field's name in lower case with underscores: subErrorCode is sub_error_code. */
    LOWER_CASE_WITH_UNDERSCORES
  }
}
