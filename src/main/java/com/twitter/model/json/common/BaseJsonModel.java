package com.twitter.model.json.common;

/**
 * Base class for LoganSquare JsonModel classes.
 * <p/>
 * This class should never be directly extended. Instead, extend either ValueJsonModel
 * or BuilderJsonModel.
 */
public abstract class BaseJsonModel {
}
