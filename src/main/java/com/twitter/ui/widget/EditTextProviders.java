package com.twitter.ui.widget;

import com.twitter.app.arch.base.WeaverViewDelegateBinder;

import unnamed.DelegateBinder;
import unnamed.ObjectGraphs;
import unnamed.ViewBinding;
import unnamed.ViewDelegateBinding;

/**
 * Static providers for the EditText weaver bindings.
 */
public final class EditTextProviders {
    /**
     * ObjectGraphs.get supplies a module only to satisfy the Bindings signatures; neither method reads it.
     */
    public static ViewBinding provideEditTextViewBinding() {
        return EditTextModule.Bindings.createViewBinding(ObjectGraphs.get(EditTextModule.class));
    }

    @ViewDelegateBinding(binder = WeaverViewDelegateBinder.class, name = "EditText")
    public static DelegateBinder<?, ?> provideEditTextPresenterBinder() {
        return EditTextModule.Bindings.createPresenterBinder(ObjectGraphs.get(EditTextModule.class));
    }
}
