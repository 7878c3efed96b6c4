// Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker: the type of the unused last
// parameter of Kotlin's synthetic default-argument constructors.
package unnamed;

public class DefaultConstructorMarker {
}
