package com.twitter.ui.widget;

import com.twitter.app.arch.base.WeaverViewDelegateBinder;

import unnamed.DelegateBinder;
import unnamed.Stubs;
import unnamed.ViewBinding;
import unnamed.ViewDelegateBinding;

/**
 * Static providers for the EditText weaver bindings.
 */
public final class EditTextProviders {
    /**
     * Stubs.of supplies a module only to satisfy the Bindings signatures; neither method reads it.
     */
    public static ViewBinding provideEditTextViewBinding() {
        return EditTextModule.Bindings.createViewBinding(Stubs.of(EditTextModule.class));
    }

    @ViewDelegateBinding(binder = WeaverViewDelegateBinder.class, name = "EditText")
    public static DelegateBinder<?, ?> provideEditTextPresenterBinder() {
        return EditTextModule.Bindings.createPresenterBinder(Stubs.of(EditTextModule.class));
    }
}
