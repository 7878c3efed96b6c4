/*
 * Logs throwables through java.util.logging under this class's name: report at WARNING and
 * logException at INFO, each with the stack trace attached.
 */
package com.twitter.util.errorreporter;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Records non-fatal errors in the log under this class's name; it never throws.
 */
public final class ErrorReporter {

  /**
   * One logger for the class, so handlers and level can be set under its name.
   */
  private static final Logger LOG = Logger.getLogger(ErrorReporter.class.getName());

  private ErrorReporter() {
  }

  /** An error that the caller recovered from, but that should not have happened. */
  public static void report(Throwable throwable) {
    LOG.log(Level.WARNING, "Non-fatal error", throwable);
  }

  /** A noteworthy exception, of lower severity than {@link #report}. */
  public static void logException(Throwable throwable) {
    LOG.log(Level.INFO, "Logged exception", throwable);
  }
}
