/*
 * Bridges Func's apply to transform, so an implementer writes only transform.
 */
package unnamed;

/**
 * A function from A to B, under the name the model code calls.
 */
public interface Transformer<A, B> extends Func<A, B> {
  B transform(A a);

  @Override
  default B apply(A a) {
    return transform(a);
  }
}
