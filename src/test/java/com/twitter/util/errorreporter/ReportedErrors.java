/*
 * Attaches itself as a java.util.logging handler to the logger named after ErrorReporter's class
 * and keeps the throwable of each record published there; listen registers it and close detaches
 * it.
 */
package com.twitter.util.errorreporter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Collects what ErrorReporter records while a test runs.
 */
public final class ReportedErrors extends Handler {

  public final List<Throwable> errors = new ArrayList<>();
  /** Held, so that the logger and its handler are not collected before ErrorReporter uses it. */
  private final Logger logger = Logger.getLogger(ErrorReporter.class.getName());

  public static ReportedErrors listen() {
    ReportedErrors reported = new ReportedErrors();
    reported.logger.addHandler(reported);
    return reported;
  }

  @Override
  public void publish(LogRecord record) {
    // A record logged without a throwable adds null to the list.
    errors.add(record.getThrown());
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
    logger.removeHandler(this);
  }
}
