// Stand-in for RxJava 2's io.reactivex.ObservableTransformer under its obfuscated name; see
// vie.compose.
package unnamed;

import io.reactivex.ObservableTransformer;

public interface bje<U, D> extends ObservableTransformer<U, D> {
}
