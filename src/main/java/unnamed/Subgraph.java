package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an object graph that is part of a larger one.
 */
@Target(ElementType.TYPE)
public @interface Subgraph {
}
