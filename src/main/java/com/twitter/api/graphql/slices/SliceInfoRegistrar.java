/*
 * Maps SliceInfo to its JSON counterpart JsonSliceInfo when the model registry collects
 * registrations.
 */
package com.twitter.api.graphql.slices;

import com.twitter.model.json.common.JsonModelRegistry;

public final class SliceInfoRegistrar implements JsonModelRegistry.Registrar {

    @Override
    public void register(JsonModelRegistry.RegistryTarget registryTarget) {
        registryTarget
                .registerModel(SliceInfo.class, JsonSliceInfo.class, null);
    }
}
