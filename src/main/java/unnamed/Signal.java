/*
 * The constructor is private, so this one shared instance stands for every event that carries no
 * data.
 */
package unnamed;

/**
 * The value of an event that carries no data.
 */
public final class Signal {

  public static final Signal INSTANCE = new Signal();

  private Signal() {
  }
}
