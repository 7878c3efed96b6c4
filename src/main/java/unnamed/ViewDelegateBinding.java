/*
 * Both elements are required, since neither has a default. With no Retention given, the annotation
 * stays in class files but cannot be read by reflection at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Registers the view delegate binder a method provides with a binder, under a name.
 */
@Target(ElementType.METHOD)
public @interface ViewDelegateBinding {

  Class<?> binder();

  String name();
}
