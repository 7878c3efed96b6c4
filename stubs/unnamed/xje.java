// Stand-in for RxJava 2's io.reactivex.functions.Action under its obfuscated name.
package unnamed;

public interface xje extends io.reactivex.functions.Action {

  @Override
  void run();
}
