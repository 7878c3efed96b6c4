/*
 * Identifies a view model by its class plus a qualifier string, both fixed at construction.
 */
package unnamed;

/**
 * Names a view model: its class and a qualifier ("" for none).
 */
public final class ViewModelKey {

  public final Class<?> viewModelClass;
  public final String qualifier;

  public ViewModelKey(Class<?> viewModelClass, String qualifier) {
    this.viewModelClass = viewModelClass;
    this.qualifier = qualifier;
  }
}
