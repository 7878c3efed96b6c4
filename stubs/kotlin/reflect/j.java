// Stand-in for Kotlin's kotlin.reflect.KProperty1 under its obfuscated name: a property that can
// be read from a receiver.
package kotlin.reflect;

public interface j<T, V> {

  V get(T receiver);
}
