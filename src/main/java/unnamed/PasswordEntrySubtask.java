/*
 * A Subtask subclass with no members of its own; it adds only a type.
 */
package unnamed;

public class PasswordEntrySubtask extends Subtask {
}
