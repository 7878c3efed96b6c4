/*
 * Set only at construction; clear turns it off and nothing here turns it back on.
 */
package com.twitter.util;

/**
 * Whether a page has loaded and is waiting to be shown; cleared once it is shown.
 */
public class PageLoadState {

  private boolean loaded;

  public PageLoadState(boolean loaded) {
    this.loaded = loaded;
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void clear() {
    loaded = false;
  }
}
