/*
 * Wraps the current subtask in a serializable holder, so it can travel as an intent extra to the
 * subtask's screen.
 */
package unnamed;

import java.io.Serializable;

/**
 * Where an onboarding flow stands: its current subtask. The intent of the subtask's screen carries
 * it under {@link #EXTRA}.
 */
public class TaskContext implements Serializable {

  public static final String EXTRA = "task_context";

  /**
   * The constructor does not check for null, so this may be null.
   */
  private final Subtask subtask;

  public TaskContext(Subtask subtask) {
    this.subtask = subtask;
  }

  public Subtask getSubtask() {
    return subtask;
  }
}
