package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the interface that declares an object graph.
 */
@Target(ElementType.TYPE)
public @interface ObjectGraphDefinition {
}
