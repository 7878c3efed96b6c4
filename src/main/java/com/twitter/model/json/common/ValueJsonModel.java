package com.twitter.model.json.common;

/**
 * Base class for LoganSquare JsonModels that do not use builders.
 * <p/>
 *
 * @param <T> the type of the result of the value or builder
 * @see BaseJsonModel
 */
public abstract class ValueJsonModel<T> extends BaseJsonModel {
  /**
   * @return a new value instance
   */
  public abstract T resolve();
}
