/*
 * Pairs a view model key with a named view key and binding options. All three are final and set
 * once in the constructor.
 */
package unnamed;

import com.twitter.app.arch.util.BindingConfig;

/**
 * Binds the view named by a view key to the view model of a view model key.
 */
public final class ViewBinding {

  public final ViewModelKey viewModelKey;
  public final ViewKey.Named viewKey;
  public final BindingConfig.Options options;

  public ViewBinding(ViewModelKey viewModelKey, ViewKey.Named viewKey,
      BindingConfig.Options options) {
    this.viewModelKey = viewModelKey;
    this.viewKey = viewKey;
    this.options = options;
  }
}
