package com.twitter.app.arch.base;

/**
 * Another name of {@link ViewDelegate}.
 */
public interface WeaverViewDelegate<S, E, F> extends ViewDelegate<S, E, F> {
}
