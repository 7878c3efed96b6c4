/*
 * Tabs the main activity can open on; UNSPECIFIED is the only one.
 */
package unnamed;

/**
 * A tab of the main activity.
 */
public enum ActivityTab {
  UNSPECIFIED
}
