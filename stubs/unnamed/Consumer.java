// Stand-in for RxJava 2's io.reactivex.functions.Consumer under another name; see ValueConsumer.
package unnamed;

public interface Consumer<T> extends ValueConsumer<T> {
}
