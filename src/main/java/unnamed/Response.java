/*
 * Pairs an HTTP status code with the body text, in final fields that Request fills after each
 * attempt.
 */
package unnamed;

/**
 * The server's answer to a request: its HTTP status code and body; code 0 when none came.
 */
public class Response {

  public final int code;
  public final String body;

  public Response(int code, String body) {
    this.code = code;
    this.body = body;
  }
}
