package unnamed;

/**
 * Runs the actions of an ad's call to action.
 */
public interface ActionHelper {
}
