/*
 * Makes a DelegateBinder from a factory that builds a view delegate from a view; the delegate may
 * render any supertype of S.
 */
package com.twitter.app.arch.base;

import android.view.View;

import kotlin.jvm.functions.Function1;

import unnamed.DelegateBinder;

public final class ViewDelegateBinders {

    private ViewDelegateBinders() {
    }

    public static <S, E> DelegateBinder<S, E> create(Function1<View, ? extends ViewDelegate<? super S, E, ?>> factory) {
        return new DelegateBinder<>(factory);
    }
}
