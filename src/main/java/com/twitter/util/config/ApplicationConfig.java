/*
 * Immutable pair of build flags, debug and internal, fixed at construction; AppConfig holds the
 * one in use.
 */
package com.twitter.util.config;

/**
 * What kind of build the app is.
 */
public final class ApplicationConfig {

  private final boolean debugBuild;
  private final boolean internalBuild;

  public ApplicationConfig(boolean debugBuild, boolean internalBuild) {
    this.debugBuild = debugBuild;
    this.internalBuild = internalBuild;
  }

  public boolean isDebugBuild() {
    return debugBuild;
  }

  public boolean isInternalBuild() {
    return internalBuild;
  }
}
