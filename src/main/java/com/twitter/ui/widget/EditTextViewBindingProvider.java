/*
 * Dagger factory for the EditText ViewBinding, delegating to EditTextProviders; a null binding
 * fails with the given message.
 */
package com.twitter.ui.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.ViewBinding;

public final class EditTextViewBindingProvider implements Factory<ViewBinding> {

    public EditTextViewBindingProvider() {
    }

    @Override
    public ViewBinding get() {
        return provideViewBinding();
    }

    public static ViewBinding provideViewBinding() {
        return Preconditions.checkNotNull(EditTextProviders.provideEditTextViewBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
