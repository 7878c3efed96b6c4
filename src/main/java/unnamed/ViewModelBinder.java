/*
 * The caller owns the returned Disposable and disposes of it to end the binding.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Binds a view model to a view delegate until the returned subscription is disposed of.
 */
public interface ViewModelBinder<V, VM> {

  Disposable bind(V viewDelegate, VM viewModel);
}
