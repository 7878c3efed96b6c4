/*
 * Looks up the GraphQlSlices graph through ObjectGraphs and asks its module for the JSON registrar
 * for slice models.
 */
package com.twitter.api.graphql.slices;

import com.twitter.model.json.common.JsonModelRegistry;

import unnamed.ObjectGraphs;

public final class GraphQlSlicesModule {

    public static JsonModelRegistry.Registrar provideSlicesRegistrar() {
        return GraphQlSlices.SlicesModule.provideRegistrar(ObjectGraphs.get(GraphQlSlices.class));
    }
}
