// Stand-in for javax.inject.Provider under its obfuscated name.
package unnamed;

public interface j0f<T> {

  T get();
}
