// Stand-in for Kotlin's kotlin.jvm.internal.Lambda: the base of a compiled lambda, made with the
// number of arguments it takes (which nothing here reads).
package unnamed;

public abstract class Lambda<R> {

  protected Lambda(int arity) {
  }
}
