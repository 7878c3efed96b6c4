package com.twitter.ui.widget;

import unnamed.DelegateBinder;
import unnamed.uhe;
import unnamed.yhe;

public final class EditTextPresenterBinderProvider implements uhe<DelegateBinder<?, ?>> {

    public EditTextPresenterBinderProvider() {
    }

    @Override
    public DelegateBinder<?, ?> get() {
        return providePresenterBinder();
    }

    /**
     * Every call, including each get, builds a new binder through EditTextProviders. Nothing is
     * cached here.
     */
    public static DelegateBinder<?, ?> providePresenterBinder() {
        return yhe.c(EditTextProviders.provideEditTextPresenterBinder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
