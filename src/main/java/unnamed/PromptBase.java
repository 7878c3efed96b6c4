/*
 * An abstract JSON model of a prompt's title and two button actions, filled by LoganSquare;
 * concrete prompt types extend it.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A prompt shown in a timeline.
 */
@JsonObject
public abstract class PromptBase {

  @JsonField
  public String title;
  /** The actions of the prompt's primary and secondary buttons; null for a button not shown. */
  @JsonField
  public PromptAction primaryAction;
  @JsonField
  public PromptAction secondaryAction;
}
