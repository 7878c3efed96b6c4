/*
 * Checked exception that carries only a message string.
 */
package tv.periscope.android.permissions;

public class PermissionsException extends Exception {
    public PermissionsException(String message) {
        super(message);
    }
}
