package unnamed;

/**
 * A function from A to B, under the name the parser registries take.
 */
public interface ModelAdapter<A, B> extends Func<A, B> {
}
