/*
 * Checks that, with no object graph, ensureInitialized loads the registrars through the service
 * loader, so a String parses just as it does in the app.
 */
package com.twitter.model.json.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.ObjectGraphs;

/**
 * Without an object graph, the registrars come from META-INF/services.
 */
public class JsonModelRegistryTest {

  @Test
  public void serviceLoaderRegistersTheDefaultRegistrar() {
    assertEquals(false, ObjectGraphs.isInitialized());
    JsonModelRegistry.ensureInitialized();

    assertEquals("hi", JsonModelUtils.parseString("\"hi\"", String.class));
  }
}
