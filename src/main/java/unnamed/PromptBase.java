package unnamed;

/**
 * A prompt shown in a timeline.
 */
public abstract class PromptBase {
}
