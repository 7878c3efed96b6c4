/*
 * Copies a namespace's page, section and component into a new one; the old element and action are
 * replaced by the given ones.
 */
package unnamed;

/**
 * Makes scribe namespaces from others.
 */
public final class ScribeNamespaces {

  private ScribeNamespaces() {
  }

  /** The namespace's page, section and component, with the given element and action. */
  public static EventNamespace build(EventNamespace namespace, String element, String action) {
    return new EventNamespace(namespace.page, namespace.section, namespace.component, element,
        action);
  }
}
