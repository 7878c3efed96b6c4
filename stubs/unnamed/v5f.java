// Stand-in for Kotlin's kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name: the
// base of a compiled reference to a property, made with its owner, name and getter signature
// (which nothing here reads); the subclass reads the property in get().
package unnamed;

import kotlin.reflect.j;

public abstract class v5f implements j<Object, Object> {

  protected v5f(Class<?> owner, String name, String signature, int flags) {
  }
}
