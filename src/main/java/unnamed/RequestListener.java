/*
 * A callback that run invokes after the response handler, once for each run that was not
 * cancelled.
 */
package unnamed;

public interface RequestListener {

  /** Called once the request's answer has been handled. */
  void onComplete(Request request);
}
