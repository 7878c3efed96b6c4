/*
 * Subtask kind with no members of its own.
 */
package unnamed;

public class ConfirmationDialogSubtask extends Subtask {
}
