// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name; see Intrinsics.
package unnamed;

public final class n5f {

  private n5f() {
  }

  /** checkNotNullParameter. */
  public static void f(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  /** checkNotNullExpressionValue. */
  public static void e(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  /** areEqual. */
  public static boolean b(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
