/*
 * Immutable holder of a single success flag, fixed at construction.
 */
package com.twitter.async.http;

/**
 * The outcome of an HTTP request.
 */
public class HttpResult {

  public final boolean success;

  public HttpResult(boolean success) {
    this.success = success;
  }
}
