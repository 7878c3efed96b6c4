package com.twitter.api.graphql.slices;

import com.twitter.model.json.common.JsonModelRegistry;

import unnamed.ProviderPreconditions;
import unnamed.ValueProvider;

public final class SlicesRegistrarFactory implements ValueProvider<JsonModelRegistry.Registrar> {
   public static JsonModelRegistry.Registrar provideRegistrar() {
      // The module always returns a new registrar, so the null check with its message never fires
      // on that path.
      return ProviderPreconditions.checkNotNull(GraphQlSlicesModule.provideSlicesRegistrar(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
