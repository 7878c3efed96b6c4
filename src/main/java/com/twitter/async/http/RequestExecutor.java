/*
 * Wraps a single-thread executor whose daemon thread does not keep the JVM running on its own.
 */
package com.twitter.async.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Request;

/**
 * Runs requests on its own background thread, one at a time, in the order they were submitted.
 */
public class RequestExecutor {

  private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "RequestExecutor");
    thread.setDaemon(true);
    return thread;
  });

  public void submit(Request request) {
    // Returns at once; the request runs later on the worker thread, after every request submitted
    // before it.
    executor.execute(request::run);
  }
}
