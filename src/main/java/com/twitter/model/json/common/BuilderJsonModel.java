package com.twitter.model.json.common;

import unnamed.ObjectBuilder;

/**
 * Base class for LoganSquare JsonModels that use a builder.
 * <p/>
 *
 * @param <T> the type of the result of the value or builder
 * @see BaseJsonModel
 */
public abstract class BuilderJsonModel<T> extends ValueJsonModel<T> {
  /**
   * @return a new value instance
   */
  @Override
  public T resolve() {
    // Calls getBuilder on every resolve, so the result reflects the fields as they are at call
    // time.
    return getBuilder().build();
  }

  /**
   * @return a new builder instance
   */
  public abstract ObjectBuilder<T> getBuilder();
}
