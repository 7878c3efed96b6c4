/*
 * Collects converter registrations from Registrar implementations and pushes them into
 * LoganSquare's global converter table. The constructor hands a single RegistryAdapter to each
 * registrar, and the adapter forwards every call to the matching JsonModelUtils static register
 * method, so building an instance is what has the effect and the instance keeps no state.
 * ensureInitialized is the entry point that callers run before they ask LoganSquare for mappers or
 * converters.
 */
package com.twitter.model.json.common;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;

import java.util.ServiceLoader;
import java.util.Set;

import unnamed.IterableUtils;
import unnamed.ObjectBuilder;
import unnamed.ObjectGraphs;
import unnamed.ServiceInterface;
import unnamed.Transformer;

public class JsonModelRegistry {
  private static boolean initialized;

  JsonModelRegistry(Set<Registrar> registrars) {
    RegistryAdapter rt = new RegistryAdapter();

    for (Registrar registrar : registrars) {
      registrar.register(rt);
    }
  }

  /**
   * When the object graph is not set up, registrars are found with ServiceLoader and applied, and
   * the static flag stops later calls from registering them again.
   */
  public static void ensureInitialized() {
    if (ObjectGraphs.isInitialized()) {
      ObjectGraphs.get().loadJsonModelRegistry();
    } else {
      if (!initialized) {
        new JsonModelRegistry(IterableUtils.toSet(ServiceLoader.load(Registrar.class)));
        // Set only after every registrar has run, so a registrar that throws leaves the flag false
        // and the next call tries again.
        initialized = true;
      }
    }
  }

  public static class RegistryAdapter implements RegistryTarget {

    @Override
    public <M, J extends ValueJsonModel<M>> void registerModel(Class<M> cls,
                                                  Class<J> jsonCls, Transformer<M, J> toJsonModel) {
      JsonModelUtils.registerModelConverter(cls, jsonCls, toJsonModel);
    }

    @Override
    public <M, B extends ObjectBuilder<M>, J extends BuilderJsonModel<M>> void registerBuilderModel(Class<B> bCls,
                                                                           Class<J> jsonCls) {
      JsonModelUtils.registerBuilderConverter(bCls, jsonCls);
    }

    @Override
    public <M> void registerConverter(Class<M> cls, TypeConverter<M> converter) {
      JsonModelUtils.registerTypeConverter(cls, converter);
    }
  }

  @ServiceInterface
  public interface Registrar {
    void register(RegistryTarget rt);
  }

  public interface RegistryTarget {

    /**
     * Passing a null toJsonModel gives a converter that parses but throws on serialize.
     */
    public <M, J extends ValueJsonModel<M>> void registerModel(final Class<M> cls,
                                                  final Class<J> jsonCls, Transformer<M, J> toJsonModel);


    public <M, B extends ObjectBuilder<M>, J extends BuilderJsonModel<M>> void registerBuilderModel(final Class<B> cls,
                                                                           final Class<J> jsonCls);


    public <M> void registerConverter(final Class<M> cls, TypeConverter<M> converter);
  }
}
