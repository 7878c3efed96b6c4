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

  public static ReportedErrors listen() {
    ReportedErrors reported = new ReportedErrors();
    Logger.getLogger(ErrorReporter.class.getName()).addHandler(reported);
    return reported;
  }

  @Override
  public void publish(LogRecord record) {
    errors.add(record.getThrown());
  }

  @Override
  public void flush() {
  }

  @Override
  public void close() {
    Logger.getLogger(ErrorReporter.class.getName()).removeHandler(this);
  }
}
