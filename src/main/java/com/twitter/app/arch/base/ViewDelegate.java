/*
 * Contract between a screen's view and its view model: states and effects go in, user intents come
 * out.
 */
package com.twitter.app.arch.base;

import io.reactivex.Observable;

/**
 * The view of a screen: renders states S, emits the user's intents E and carries out effects F.
 */
public interface ViewDelegate<S, E, F> {

    void render(S state);

    void handleEffect(F effect);

    Observable<E> userIntents();
}
