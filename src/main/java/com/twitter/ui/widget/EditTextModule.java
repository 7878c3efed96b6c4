package com.twitter.ui.widget;

import com.twitter.app.arch.base.ViewDelegateBinders;
import com.twitter.app.arch.util.BindingConfig;

import unnamed.DelegateBinder;
import unnamed.ViewBinding;
import unnamed.ViewKey;
import unnamed.ViewModelKey;

/**
 * Weaver bindings for the EditText view.
 */
public interface EditTextModule {
    final class Bindings {
        public static DelegateBinder<?, ?> createPresenterBinder(EditTextModule module) {
            // The module argument is not read.
            return ViewDelegateBinders.create(EditTextPresenterCreator.INSTANCE);
        }

        public static ViewBinding createViewBinding(EditTextModule module) {
            BindingConfig.Options options = new BindingConfig.Options(null, 1, null);
            // Uses the same name, EditText, as the ViewDelegateBinding on the presenter binder in
            // EditTextProviders.
            ViewKey.Named name = new ViewKey.Named("EditText");
            return new ViewBinding(new ViewModelKey(EditTextViewModel.class, ""), name, options);
        }
    }
}
