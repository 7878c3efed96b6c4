/*
 * Fans one bind call out to every binder, in list order, and joins their disposables into one.
 */
package com.twitter.app.arch.util;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.ViewModelBinder;

/**
 * Binds a view delegate and its view model with each of several binders, until disposed of.
 */
public class CompositeViewDelegateBinder<V, VM> implements ViewModelBinder<V, VM> {

    private final List<? extends ViewModelBinder<? super V, ? super VM>> binders;

    public CompositeViewDelegateBinder(
            List<? extends ViewModelBinder<? super V, ? super VM>> binders) {
        this.binders = binders;
    }

    @Override
    public Disposable bind(V viewDelegate, VM viewModel) {
        CompositeDisposable bindings = new CompositeDisposable();
        for (ViewModelBinder<? super V, ? super VM> binder : binders) {
            // Disposing the returned composite disposes every binding. An empty list gives an
            // empty composite. If a binder throws, the bindings made before it are neither
            // disposed nor returned.
            bindings.add(binder.bind(viewDelegate, viewModel));
        }
        return bindings;
    }
}
