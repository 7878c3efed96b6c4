// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the name the app calls: the real
// one, which kotlin's sequences take.
package unnamed;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {

  @Override
  R invoke(P value);
}
