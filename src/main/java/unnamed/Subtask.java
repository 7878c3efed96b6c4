package unnamed;

import java.io.Serializable;

/**
 * One step of an onboarding flow; its class tells which screen shows it.
 */
public abstract class Subtask implements Serializable {
}
