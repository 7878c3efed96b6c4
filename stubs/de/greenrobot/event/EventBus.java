// Stand-in for greenrobot's EventBus 2.x (de.greenrobot.event.EventBus): each posted event goes,
// on the posting thread, to every registered subscriber's public onEvent method whose parameter
// takes it. `i` is post under its obfuscated name.
package de.greenrobot.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

  private final List<Object> subscribers = new CopyOnWriteArrayList<>();

  public void register(Object subscriber) {
    subscribers.add(subscriber);
  }

  /** post. */
  public void i(Object event) {
    for (Object subscriber : subscribers) {
      for (Method method : subscriber.getClass().getMethods()) {
        if (method.getName().equals("onEvent") && method.getParameterCount() == 1
            && method.getParameterTypes()[0].isInstance(event)) {
          try {
            method.invoke(subscriber, event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not deliver " + event, e);
          }
        }
      }
    }
  }
}
