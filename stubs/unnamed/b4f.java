// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under its obfuscated name; see Function1.
package unnamed;

public interface b4f<P, R> extends Function1<P, R> {
}
