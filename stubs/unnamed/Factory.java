// Stand-in for Dagger's dagger.internal.Factory under the name the app calls; the classes that
// implement it give their values through static methods only, so here it is the marker
// ProviderFactory.
package unnamed;

public interface Factory<T> extends ProviderFactory<T> {
}
