package unnamed;

/**
 * Declares a Subtask type that adds no fields or behaviour of its own.
 */
public class LiveSyncPermissionSubtask extends Subtask {
}
