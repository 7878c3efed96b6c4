/*
 * Has no fields; only its type tells it apart from other subtasks.
 */
package unnamed;

public class TopicsSelectorSubtask extends Subtask {
}
