package unnamed;

/**
 * A prompt shown in a timeline.
 */
public abstract class PromptBase {

  /** The actions of the prompt's primary and secondary buttons; null for a button not shown. */
  public PromptAction primaryAction;
  public PromptAction secondaryAction;
}
