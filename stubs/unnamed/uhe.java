// Stand-in for Dagger's dagger.internal.Factory under its obfuscated name: a Provider made by the
// object graph.
package unnamed;

public interface uhe<T> extends j0f<T> {
}
