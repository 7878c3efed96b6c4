package com.twitter.ui.widget;

import unnamed.ViewBinding;
import unnamed.uhe;
import unnamed.yhe;

public final class EditTextViewBindingProvider implements uhe<ViewBinding> {

    public EditTextViewBindingProvider() {
    }

    @Override
    public ViewBinding get() {
        return provideViewBinding();
    }

    /**
     * Every call, including each get, builds a new ViewBinding. Nothing is cached.
     */
    public static ViewBinding provideViewBinding() {
        return yhe.c(EditTextProviders.provideEditTextViewBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
