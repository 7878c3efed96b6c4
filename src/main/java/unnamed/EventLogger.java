/*
 * Forwards the event to whichever reporter is current at the moment of the call.
 */
package unnamed;

/**
 * {@link UserEventReporter#report} under the name some callers use.
 */
public final class EventLogger {

  private EventLogger() {
  }

  public static void log(LogEvent event) {
    UserEventReporter.getCurrent().report(event);
  }
}
