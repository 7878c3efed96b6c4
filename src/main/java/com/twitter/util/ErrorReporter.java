/*
 * Wraps the message in an IllegalStateException and passes it to the errorreporter class, which
 * logs it at WARNING.
 */
package com.twitter.util;

/**
 * Another name of {@link com.twitter.util.errorreporter.ErrorReporter}, for a message.
 */
public final class ErrorReporter {

  private ErrorReporter() {
  }

  public static void report(String message) {
    com.twitter.util.errorreporter.ErrorReporter.report(new IllegalStateException(message));
  }
}
