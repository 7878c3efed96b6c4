/*
 * Exposes the slices registrar through a static provider method, throwing a NullPointerException
 * with the given message if the module returns null.
 */
package com.twitter.api.graphql.slices;

import com.twitter.model.json.common.JsonModelRegistry;

import dagger.internal.Preconditions;

import unnamed.ProviderFactory;

public final class SlicesRegistrarFactory implements ProviderFactory<JsonModelRegistry.Registrar> {
   public static JsonModelRegistry.Registrar provideRegistrar() {
      return Preconditions.checkNotNull(GraphQlSlicesModule.provideSlicesRegistrar(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
