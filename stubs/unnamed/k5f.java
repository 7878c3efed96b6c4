// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: the
// base of a compiled reference to a named function, made with the function's arity, owner, name
// and signature (which nothing here reads).
package unnamed;

public abstract class k5f {

  protected k5f(int arity, Class<?> owner, String name, String signature, int flags) {
  }
}
