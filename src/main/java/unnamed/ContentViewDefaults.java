/*
 * Content view setups; DEFAULT is the only one.
 */
package unnamed;

/**
 * How an activity's content view is set up when nothing else is asked for.
 */
public enum ContentViewDefaults {
  DEFAULT
}
