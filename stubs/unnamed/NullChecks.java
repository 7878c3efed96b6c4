// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under another name; see Intrinsics.
package unnamed;

public final class NullChecks {

  private NullChecks() {
  }

  public static void checkParameter(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
