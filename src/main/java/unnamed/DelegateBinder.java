/*
 * Holds a factory and applies it to each view passed to create; nothing is cached, so two calls
 * with one view give two separate delegates.
 */
package unnamed;

import android.view.View;

import com.twitter.app.arch.base.ViewDelegate;

import kotlin.jvm.functions.Function1;

/**
 * Builds the view delegate, rendering states S and emitting intents E, of a view.
 */
public final class DelegateBinder<S, E> {

  private final Function1<View, ? extends ViewDelegate<? super S, E, ?>> factory;

  public DelegateBinder(Function1<View, ? extends ViewDelegate<? super S, E, ?>> factory) {
    this.factory = factory;
  }

  public ViewDelegate<? super S, E, ?> create(View view) {
    return factory.invoke(view);
  }
}
