package unnamed;

/**
 * A step of an onboarding flow that shows no screen of its own.
 */
public class InvisibleSubtask extends Subtask {
}
