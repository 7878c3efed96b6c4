package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Another name of {@link ViewModelBinder}: a() is bind().
 */
public interface zq3<V, VM> extends ViewModelBinder<V, VM> {

  Disposable a(V viewDelegate, VM viewModel);

  @Override
  default Disposable bind(V viewDelegate, VM viewModel) {
    return a(viewDelegate, viewModel);
  }
}
