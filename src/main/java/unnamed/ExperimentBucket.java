/*
 * Declares the one bucket name ExperimentRegistry compares switch values against.
 */
package unnamed;

/**
 * A group of users an experiment treats alike.
 */
public enum ExperimentBucket {
  TREATMENT
}
