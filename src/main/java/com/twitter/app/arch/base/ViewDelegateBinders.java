package com.twitter.app.arch.base;

import android.view.View;

import unnamed.DelegateBinder;
import unnamed.Function1;

public final class ViewDelegateBinders {

    private ViewDelegateBinders() {
    }

    public static <S, E> DelegateBinder<S, E> create(Function1<View, ? extends ViewDelegate<? super S, E, ?>> factory) {
        return new DelegateBinder<>(factory);
    }
}
