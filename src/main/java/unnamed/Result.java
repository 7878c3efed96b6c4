/*
 * Holds one untyped object; Request stores an HttpResult in it.
 */
package unnamed;

/**
 * What a request made of the server's answer.
 */
public class Result {

  private final Object response;

  public Result(Object response) {
    this.response = response;
  }

  public Object getResponse() {
    return response;
  }
}
