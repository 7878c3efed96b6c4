// Stand-in for Dagger's dagger.internal.Factory under another name; see Factory.
package unnamed;

public interface InstanceFactory<T> extends ProviderFactory<T> {
}
