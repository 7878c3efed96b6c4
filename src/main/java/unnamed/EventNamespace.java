/*
 * A value type of five strings, compared part by part and printed joined by colons; Companion
 * builds namespaces from a page and section, or from an element prefix plus an action.
 */
package unnamed;

import java.util.Objects;

/**
 * Where a scribe event comes from: page, section, component, element and action.
 */
public class EventNamespace {
  public final String page;
  public final String section;
  public final String component;
  public final String element;
  public final String action;

  public EventNamespace(String page, String section, String component, String element,
      String action) {
    this.page = page;
    this.section = section;
    this.component = component;
    this.element = element;
    this.action = action;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof rejects null, and it also lets a subclass instance equal a plain one with the
    // same parts.
    if (!(other instanceof EventNamespace)) {
      return false;
    }
    EventNamespace namespace = (EventNamespace) other;
    // Objects.equals lets any part be null: two namespaces with nulls in the same places are
    // equal, and hashCode agrees with that.
    return Objects.equals(page, namespace.page) && Objects.equals(section, namespace.section)
        && Objects.equals(component, namespace.component)
        && Objects.equals(element, namespace.element) && Objects.equals(action, namespace.action);
  }

  @Override
  public int hashCode() {
    return Objects.hash(page, section, component, element, action);
  }

  @Override
  public String toString() {
    // Null parts print as the word null; Companion.create("home", "list") prints home:list::: with
    // three empty parts.
    return page + ":" + section + ":" + component + ":" + element + ":" + action;
  }

  public static final Companion Companion = new Companion();

  public static final class Companion {
    /** A namespace of a page and its section; the other parts are empty. */
    public EventNamespace create(String page, String section) {
      return new EventNamespace(page, section, "", "", "");
    }

    /** The prefix's namespace with the action added. */
    public EventNamespace create(EventElementPrefix prefix, String action) {
      return new EventNamespace(prefix.page, prefix.section, prefix.component, prefix.element,
          action);
    }
  }
}
