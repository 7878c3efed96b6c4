/*
 * A Subtask subclass that declares nothing beyond what Subtask provides.
 */
package unnamed;

public class PhoneVerificationSubtask extends Subtask {
}
