/*
 * Holds an ad's action binder, a logger and the impression id, all fixed at construction, for the
 * ActionHelper role.
 */
package unnamed;

/**
 * Runs an ad's actions through its binder and logs them.
 */
public class ActionHelperImpl implements ActionHelper {

  private final ActionBinder binder;
  private final Logger logger;
  private final String impressionId;

  public ActionHelperImpl(ActionBinder binder, Logger logger, String impressionId) {
    this.binder = binder;
    this.logger = logger;
    this.impressionId = impressionId;
  }
}
