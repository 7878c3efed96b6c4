/*
 * Registrar that adds one parse-only converter, for String, to whatever registry target it is
 * given.
 */
package com.twitter.model.json.common;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

import unnamed.ServiceImplementation;

@ServiceImplementation
public class DefaultRegistrar implements JsonModelRegistry.Registrar {
  @Override
  public void register(JsonModelRegistry.RegistryTarget rt) {
    rt.registerConverter(String.class, new ParseOnlyConverter<String>() {
      @Override
      public String parse(JsonParser jsonParser) throws IOException {
        // Scalar tokens come back as text, so 42 becomes "42"; a JSON null, an object start or an
        // array start yields null.
        return jsonParser.getValueAsString(null);
      }
    });
  }
}
