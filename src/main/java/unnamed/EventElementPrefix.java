/*
 * Holds four namespace parts and parses them from bytes; EventNamespace.Companion.create adds an
 * action to turn a prefix into a full namespace.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The page, section, component and element of a scribe namespace, to which an action is added.
 */
public final class EventElementPrefix {

  public static final EventElementPrefix EMPTY = new EventElementPrefix("", "", "", "");

  /** Reads a prefix stored as the UTF-8 text "page:section:component:element". */
  public static final Serializer<EventElementPrefix> SERIALIZER = bytes -> {
    // The limit -1 keeps trailing empty parts, so "home:list::" gives four parts with empty
    // component and element; fewer than three colons makes parts[3] throw
    // ArrayIndexOutOfBoundsException.
    String[] parts = new String(bytes, StandardCharsets.UTF_8).split(":", -1);
    return new EventElementPrefix(parts[0], parts[1], parts[2], parts[3]);
  };

  public final String page;
  public final String section;
  public final String component;
  public final String element;

  public EventElementPrefix(String page, String section, String component, String element) {
    this.page = page;
    this.section = section;
    this.component = component;
    this.element = element;
  }
}
