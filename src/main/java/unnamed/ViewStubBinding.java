/*
 * Adapts a binder that works on delegates into one that takes view stubs. Each bind makes a
 * delegate from the stub and binds the view model to it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Binds a view model to the delegate made for a view stub S.
 */
public final class ViewStubBinding<S, VM, D> implements ViewModelBinder<S, VM> {

  private final ViewModelBinder<D, VM> binder;
  private final ViewDelegateCreator<S, D> delegateCreator;

  public ViewStubBinding(ViewModelBinder<D, VM> binder, ViewDelegateCreator<S, D> delegateCreator) {
    this.binder = binder;
    this.delegateCreator = delegateCreator;
  }

  @Override
  public Disposable bind(S viewStub, VM viewModel) {
    // A new delegate is made on every call; none is kept between binds.
    return binder.bind(delegateCreator.create(viewStub), viewModel);
  }
}
