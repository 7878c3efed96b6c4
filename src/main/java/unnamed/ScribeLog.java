/*
 * A concrete scribe log over BaseScribeLog, created with the namespace of its event.
 */
package unnamed;

public class ScribeLog extends BaseScribeLog<ScribeLog> {

  public ScribeLog(EventNamespace namespace) {
    super(namespace);
  }
}
