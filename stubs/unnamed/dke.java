// Stand-in for RxJava 2's io.reactivex.functions.Consumer under its obfuscated name; see
// ValueConsumer. Its accept throws nothing checked, as the app's consumers do.
package unnamed;

public interface dke<T> extends ValueConsumer<T> {

  @Override
  void accept(T value);
}
