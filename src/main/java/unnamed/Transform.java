package unnamed;

/**
 * Another name of {@link Func}.
 */
public interface Transform<A, B> extends Func<A, B> {
}
