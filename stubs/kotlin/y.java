// Stand-in for Kotlin's kotlin.Unit under its obfuscated name: the one value of a function that
// returns nothing.
package kotlin;

public final class y {

  public static final y a = new y();

  private y() {
  }

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
