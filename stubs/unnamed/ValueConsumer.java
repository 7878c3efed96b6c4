// Stand-in for RxJava 2's io.reactivex.functions.Consumer under the name the app calls.
package unnamed;

import io.reactivex.functions.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
}
