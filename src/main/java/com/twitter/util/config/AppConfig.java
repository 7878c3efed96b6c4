/*
 * Static holder for the ApplicationConfig; get returns a debug-false, internal-false default until
 * set replaces it.
 */
package com.twitter.util.config;

/**
 * Holds the app's build config, set where the app starts.
 */
public final class AppConfig {

  private static ApplicationConfig config = new ApplicationConfig(false, false);

  private AppConfig() {
  }

  public static ApplicationConfig get() {
    return config;
  }

  public static void set(ApplicationConfig applicationConfig) {
    config = applicationConfig;
  }
}
