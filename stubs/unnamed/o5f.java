// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its obfuscated name; see Lambda.
package unnamed;

public abstract class o5f<R> extends Lambda<R> {

  protected o5f(int arity) {
    super(arity);
  }
}
