package com.twitter.ui.widget;

import io.reactivex.functions.Function;

import unnamed.b4f;

/**
 * A Kotlin function as an Rx function.
 */
final class FunctionAdapter<T, R> implements Function<T, R> {

    private final b4f<T, R> function;

    FunctionAdapter(b4f<T, R> function) {
        this.function = function;
    }

    @Override
    public R apply(T value) {
        return function.invoke(value);
    }
}
