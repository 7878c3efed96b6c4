/*
 * Subclasses implement onResult to take the result code and value, and getKey to give the stable
 * name that results are matched by.
 */
package unnamed;

/**
 * Receives the result of an activity started for result. Its key names it across recreation: a
 * listener registered again under the same key gets the result.
 */
public abstract class ResultListener<R> {

  public abstract void onResult(int resultCode, R result);

  protected abstract String getKey();
}
