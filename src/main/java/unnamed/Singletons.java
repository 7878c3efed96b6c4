/*
 * Adds classes to a static copy-on-write set that register calls from any thread share; a class
 * registered twice is kept once.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Knows the classes that keep a single shared instance.
 */
public final class Singletons {

  private static final Set<Class<?>> REGISTERED = new CopyOnWriteArraySet<>();

  private Singletons() {
  }

  public static void register(Class<?> singletonClass) {
    REGISTERED.add(singletonClass);
  }
}
