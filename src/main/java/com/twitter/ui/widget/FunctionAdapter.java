package com.twitter.ui.widget;

import unnamed.b4f;
import unnamed.lke;

/**
 * A Kotlin function as an Rx function.
 */
final class FunctionAdapter<T, R> implements lke<T, R> {

    private final b4f<T, R> function;

    FunctionAdapter(b4f<T, R> function) {
        this.function = function;
    }

    @Override
    public R a(T value) {
        return function.invoke(value);
    }
}
