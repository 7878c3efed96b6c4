/*
 * A base type with one subtype, Named, which identifies a view by a final string.
 */
package unnamed;

/**
 * Names a view that a view model is bound to.
 */
public abstract class ViewKey {

  /** A view known by name. */
  public static final class Named extends ViewKey {

    public final String name;

    public Named(String name) {
      this.name = name;
    }
  }
}
