/*
 * An enum whose only constant is DEFAULT, so every origin is DEFAULT or null.
 */
package unnamed;

/**
 * Where an attached media item comes from.
 */
public enum MediaOrigin {
  DEFAULT
}
