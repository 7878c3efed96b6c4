package unnamed;

/**
 * Another name of {@link ViewModelBinder}: a() is bind().
 */
public interface zq3<V, VM> extends ViewModelBinder<V, VM> {

  rje a(V viewDelegate, VM viewModel);

  @Override
  default Disposable bind(V viewDelegate, VM viewModel) {
    return a(viewDelegate, viewModel);
  }
}
