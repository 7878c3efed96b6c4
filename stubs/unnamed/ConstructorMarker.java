// Stand-in for Kotlin's DefaultConstructorMarker under another name; see DefaultConstructorMarker.
package unnamed;

public final class ConstructorMarker extends DefaultConstructorMarker {
}
