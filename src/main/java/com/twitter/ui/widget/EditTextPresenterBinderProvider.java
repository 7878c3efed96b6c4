/*
 * Dagger factory for the EditText presenter binder: get and the static method both delegate to
 * EditTextProviders, and a null result fails with the given message.
 */
package com.twitter.ui.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.DelegateBinder;

public final class EditTextPresenterBinderProvider implements Factory<DelegateBinder<?, ?>> {

    public EditTextPresenterBinderProvider() {
    }

    @Override
    public DelegateBinder<?, ?> get() {
        return providePresenterBinder();
    }

    public static DelegateBinder<?, ?> providePresenterBinder() {
        return Preconditions.checkNotNull(EditTextProviders.provideEditTextPresenterBinder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
