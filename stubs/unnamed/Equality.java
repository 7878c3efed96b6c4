// Stand-in for Kotlin's Intrinsics.areEqual under the name the app calls; see Intrinsics.
package unnamed;

public final class Equality {

  private Equality() {
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
