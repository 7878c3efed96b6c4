/*
 * Wraps a ViewStub so a binder can inflate it on demand; the shared creator builds one delegate
 * per stub.
 */
package unnamed;

import android.view.ViewStub;

/**
 * A part of a tweet view that stays a {@link ViewStub} until its binder inflates it.
 */
public final class TweetViewStubDelegate {

  /** Makes the delegate of each stub. */
  public static final ViewDelegateCreator<ViewStub, TweetViewStubDelegate> instance =
      TweetViewStubDelegate::new;

  private final ViewStub viewStub;

  private TweetViewStubDelegate(ViewStub viewStub) {
    this.viewStub = viewStub;
  }

  public void inflate() {
    // ViewStub.inflate works only once: after it, the stub has left its parent, so a second call
    // throws.
    viewStub.inflate();
  }

  /** The stub's view id, by which the binder's predicate knows it. */
  public Integer getViewStub() {
    return viewStub.getId();
  }
}
