package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Knows the classes that keep a single shared instance, so that tests can start without them.
 */
public final class Singletons {

  private static final Set<Class<?>> REGISTERED = new CopyOnWriteArraySet<>();

  private Singletons() {
  }

  public static void register(Class<?> singletonClass) {
    REGISTERED.add(singletonClass);
  }

  /** Drops the shared instance of each registered class; the next use makes a new one. */
  public static void reset() throws IllegalAccessException {
    for (Class<?> singletonClass : REGISTERED) {
      for (Field field : singletonClass.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == singletonClass) {
          field.setAccessible(true);
          field.set(null, null);
        }
      }
    }
    REGISTERED.clear();
  }
}
