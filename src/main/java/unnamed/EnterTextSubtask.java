/*
 * Declares a Subtask type that adds no fields or behaviour of its own.
 */
package unnamed;

public class EnterTextSubtask extends Subtask {
}
