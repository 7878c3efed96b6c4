/*
 * Process-wide singleton map from feature switch names to values, backed by a ConcurrentHashMap so
 * threads may set and read it concurrently; reads turn values into text.
 */
package com.twitter.util.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The feature switches: named values that the server hands down to the app.
 */
public final class FeatureConfig {

  private static final FeatureConfig INSTANCE = new FeatureConfig();

  private final Map<String, Object> values = new ConcurrentHashMap<>();

  private FeatureConfig() {
  }

  public static FeatureConfig getInstance() {
    return INSTANCE;
  }

  /** Sets a switch as the server handed it down; null removes it. */
  public void set(String name, Object value) {
    if (value != null) {
      // ConcurrentHashMap rejects null values, so a null value removes the entry instead; a null
      // name throws.
      values.put(name, value);
    } else {
      values.remove(name);
    }
  }

  /** The switch's value as text, or null when it is not set. */
  public String getString(String name) {
    Object value = values.get(name);
    return value != null ? value.toString() : null;
  }

  /** Whether the switch is set to true. */
  public boolean isEnabled(String name) {
    // parseBoolean ignores case: "TRUE" is on, while "1" or a missing switch is off.
    return Boolean.parseBoolean(getString(name));
  }
}
