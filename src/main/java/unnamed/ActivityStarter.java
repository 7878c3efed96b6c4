/*
 * Starts activities from ActivityArgs and sends results back to one registered listener. The
 * request code is derived from the listener's key both when starting and when the result arrives,
 * so the listener must be registered before start and left in place until the result returns.
 * Results are read as a Serializable extra and cast to R unchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from their args and hands their results to the registered listener. The
 * request code comes from the listener's key; a started activity returns its result in
 * {@link #EXTRA_RESULT}.
 */
public class ActivityStarter<A extends ActivityArgs, R> {

  public static final String EXTRA_RESULT = "activity_result";

  private final Activity activity;
  /**
   * Only one listener is held; registering again replaces it and changes the request code.
   */
  private ResultListener<R> resultListener;

  public ActivityStarter(Activity activity) {
    this.activity = activity;
  }

  /**
   * Takes ActivityTabArgs regardless of A, and uses the given context instead of this starter's
   * activity.
   */
  public Intent createActivityIntent(Context context, ActivityTabArgs args) {
    return args.toIntent(context);
  }

  public void registerResultListener(ResultListener<R> listener) {
    resultListener = listener;
  }

  /** Without a listener the activity is started for no result. */
  public void start(A args) {
    // With no listener the code is -1, and Android returns no result for a negative request code.
    activity.startActivityForResult(args.toIntent(activity), requestCode());
  }

  /** Gives the result to the listener if it asked for it; true if it did. */
  @SuppressWarnings("unchecked")
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Rejects results meant for other requests or arriving after no listener was registered.
    if (resultListener == null || requestCode != requestCode()) {
      return false;
    }
    // A null Intent gives the listener a null result; a wrongly typed extra fails only where the
    // listener uses it as R.
    resultListener.onResult(resultCode, data == null ? null : (R) data.getSerializableExtra(EXTRA_RESULT));
    return true;
  }

  private int requestCode() {
    // Masks the key's hash to its low 16 bits, since FragmentActivity accepts only 16-bit request
    // codes; a hash of 0x12345 gives 0x2345, or 9029. Keys with the same low bits share a code.
    return resultListener == null ? -1 : resultListener.getKey().hashCode() & 0xffff;
  }
}
