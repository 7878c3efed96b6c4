// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the name the app calls: the real one,
// which kotlin.LazyKt.lazy takes.
package unnamed;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
