package unnamed;

import java.util.Map;

/**
 * What a prompt's button does: where it leads, the kind of action, and extra values for it.
 */
public final class PromptAction {

  public final String destination;
  public final String actionType;
  public final Map<String, String> extras;

  public PromptAction(String destination, String actionType, Map<String, String> extras) {
    this.destination = destination;
    this.actionType = actionType;
    this.extras = extras;
  }
}
