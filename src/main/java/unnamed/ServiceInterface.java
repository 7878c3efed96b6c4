package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface whose implementations ServiceLoader finds through META-INF/services.
 */
@Target(ElementType.TYPE)
public @interface ServiceInterface {
}
