/*
 * Lets a Kotlin Function1 be used where RxJava wants a Function: apply forwards each value to
 * invoke and returns its result.
 */
package com.twitter.ui.widget;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function as an Rx function.
 */
final class FunctionAdapter<T, R> implements Function<T, R> {

    private final Function1<T, R> function;

    FunctionAdapter(Function1<T, R> function) {
        this.function = function;
    }

    @Override
    public R apply(T value) {
        return function.invoke(value);
    }
}
