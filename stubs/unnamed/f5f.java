// Stand-in for Kotlin's DefaultConstructorMarker under its obfuscated name; see
// DefaultConstructorMarker.
package unnamed;

public final class f5f extends DefaultConstructorMarker {
}
