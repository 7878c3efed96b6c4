// Stand-in for Kotlin's kotlin.Pair under its obfuscated name: a() and c() are the first value
// (component1, getFirst), b() and d() the second.
package kotlin;

public final class m<A, B> {

  private final A first;
  private final B second;

  public m(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public A a() {
    return first;
  }

  public B b() {
    return second;
  }

  public A c() {
    return first;
  }

  public B d() {
    return second;
  }
}
