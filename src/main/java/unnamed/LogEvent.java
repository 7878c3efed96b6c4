/*
 * Adds nothing beyond a constructor that passes the namespace straight to ScribeLog.
 */
package unnamed;

/**
 * {@link ScribeLog} under the name some callers use.
 */
public class LogEvent extends ScribeLog {

  public LogEvent(EventNamespace namespace) {
    super(namespace);
  }
}
