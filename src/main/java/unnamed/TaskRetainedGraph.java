/*
 * Exposes the task context that is kept across activity recreation.
 */
package unnamed;

/**
 * The retained graph of an onboarding subtask's screen.
 */
public interface TaskRetainedGraph {

  TaskContext getTaskContext();
}
