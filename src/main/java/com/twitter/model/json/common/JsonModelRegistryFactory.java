/*
 * Builds a JsonModelRegistry from a given set of registrars; constructing it applies their
 * registrations.
 */
package com.twitter.model.json.common;

import java.util.Set;

import unnamed.ProviderFactory;

public final class JsonModelRegistryFactory implements ProviderFactory<JsonModelRegistry> {
  public static JsonModelRegistry create(Set<JsonModelRegistry.Registrar> registrars) {
    return new JsonModelRegistry(registrars);
  }
}
