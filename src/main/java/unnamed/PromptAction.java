/*
 * LoganSquare fills these public, non-final fields from JSON, and a key missing from the JSON
 * leaves its field null.
 */
package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.Map;

/**
 * What a prompt's button does: its text, where it leads, the kind of action, and extra values for
 * it.
 */
@JsonObject
public final class PromptAction {

  @JsonField
  public String text;
  @JsonField
  public String destination;
  @JsonField
  public String actionType;
  @JsonField
  public Map<String, String> extras;
}
