/*
 * Abstract base that only forwards its root class to StringMapConverter.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.StringMapConverter;

public abstract class ClassConverter<T> extends StringMapConverter<T> {
    protected ClassConverter(Class<T> rootType) {
        super(rootType);
    }
}
