/*
 * Declares an object-graph interface whose nested module returns a new SliceInfoRegistrar on every
 * call.
 */
package com.twitter.api.graphql.slices;

import com.twitter.model.json.common.JsonModelRegistry;

public interface GraphQlSlices {
    final class SlicesModule {
        public static JsonModelRegistry.Registrar provideRegistrar(GraphQlSlices app) {
            return new SliceInfoRegistrar();
        }
    }
}
