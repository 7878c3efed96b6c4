package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class listed in META-INF/services for the ServiceInterface it implements.
 */
@Target(ElementType.TYPE)
public @interface ServiceImplementation {
}
