package com.twitter.model.json.common;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.CollectionBuilder;
import unnamed.ListBuilder;
import unnamed.MapUtils;
import unnamed.NullUtils;
import unnamed.ObjectBuilder;

public class JsonModelHelper {
  /**
   * Tests if a class is a JsonModel class.
   *
   * @param cls The class to test.
   * @return True if the class is a JsonModel.
   */
  public static boolean isJsonModel(Class<?> cls) {
    // Covers ValueJsonModel and BuilderJsonModel, which both extend BaseJsonModel. cls must be
    // non-null.
    return BaseJsonModel.class.isAssignableFrom(cls);
  }

  /**
   * Converters for Map<String, T> to Map<Long, T>
   *
   * @param stringKeyedMap String-keyed map value.
   * @param <T> Type of value.
   * @return Long-keyed map; keys that are not longs are transformed to null.
   */
  public static <T> Map<Long, T> toLongKeys(Map<String, ? extends T> stringKeyedMap) {
    // For example, "12" becomes 12L, while "12a", "" or "9223372036854775808" (one past
    // Long.MAX_VALUE) become null keys.
    return MapUtils.transformKeys(stringKeyedMap, key -> {
      try {
        return Long.valueOf(key);
      } catch (NumberFormatException e) {
        return null;
      }
    });
  }

  /**
   * Convenience for builder unwrapping.
   * Unwraps the builder if the JsonModel (aka JsonModel<builder>) is non-null.
   *
   * @param jsonModel The JsonModel to unwrap.
   * @param <M> Model type.
   * @param <J> JsonModel type.
   * @return The unwrapped builder or null for a null JsonModel input.
   */
  public static <M,J extends BuilderJsonModel<M>> ObjectBuilder<M> toBuilder(
      J jsonModel) {
    // Returns the builder itself, not a built value.
    return jsonModel != null
        ? jsonModel.getBuilder()
        : null;
  }

  /**
   * Convenience for value unwrapping.
   * Resolves the model (or "unwraps") the JsonModel (aka JsonModel<model>) if non-null.
   *
   * @param jsonModel The JsonModel to unwrap.
   * @param <M> Model type.
   * @param <J> JsonModel type.
   * @return The unwrapped model or null for a null JsonModel input.
   */
  public static <M,J extends ValueJsonModel<M>> M unwrap(
      J jsonModel) {
    return jsonModel != null
        ? jsonModel.resolve()
        : null;
  }

  /**
   * Resolves the value (or "unwraps") the JsonModel (aka JsonModel<model>) if non-null.
   *
   * @param jsonModel The JsonModel to unwrap.
   * @param <M> Model type.
   * @param <J> JsonModel type.
   * @return The unwrapped model, or the default value if there is none.
   */
  public static <M,J extends ValueJsonModel<M>> M unwrapOrDefault(
      J jsonModel, M defaultValue) {
    // NullUtils.orDefault receives null both for a null jsonModel and for a model whose resolve
    // returns null.
    return NullUtils.orDefault(unwrap(jsonModel),defaultValue);
  }


  /**
   * Resolves the value (or "unwraps") the JsonModel (aka JsonModel<model>) for each
   * of the items in the give Iterable.
   *
   * @param jsonModels The JsonModels to unwrap.
   * @param <M> Model type.
   * @param <J> JsonModel type.
   * @return The collection of unwrapped models.
   */
  public static <M,J extends ValueJsonModel<M>, C extends Collection<M>>
    C unwrapAll(Iterable<J> jsonModels, CollectionBuilder<M,C> c) {
    // Elements must be non-null; unlike unwrap, each one is resolved without a null check.
    for(J jsonModel: jsonModels) {
      c.add(jsonModel.resolve());
    }
    return c.build();
  }

  /**
   * Resolves the value (or "unwraps") the JsonModel (aka JsonModel<model>) for each
   * of the items in the give Iterable.
   *
   * @param jsonModels The JsonModels to unwrap.
   * @param <M> Model type.
   * @param <J> JsonModel type.
   * @return The list of unwrapped models.
   */
  public static <M,J extends ValueJsonModel<M>> List<M>
  unwrapList(Iterable<J> jsonModels) {
    return unwrapAll(jsonModels, ListBuilder.create());
  }
}
