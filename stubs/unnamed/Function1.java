// Stand-in for Kotlin's kotlin.jvm.functions.Function1: a function of one argument.
package unnamed;

public interface Function1<P, R> {

  R invoke(P value);
}
