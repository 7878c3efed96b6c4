/*
 * A template for builders: subclasses implement buildObject and may override prepare and isValid.
 */
package unnamed;

/**
 * Base of the model builders: {@link #build()} prepares the builder, then builds the object only
 * when the builder is valid, and gives null otherwise.
 */
public abstract class ObjectBuilder<T> {

  public T build() {
    // Runs before the check, so a subclass can fill in defaults that its validity depends on.
    prepare();
    return isValid() ? buildObject() : null;
  }

  public boolean isValid() {
    return true;
  }

  protected void prepare() {
  }

  protected abstract T buildObject();
}
