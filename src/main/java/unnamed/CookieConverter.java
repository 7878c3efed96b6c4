/*
 * Converts a java.net HttpCookie into an OkHttp Cookie.
 */
package unnamed;

import java.net.HttpCookie;

import okhttp3.Cookie;

/**
 * Converts java.net cookies to OkHttp ones.
 */
public final class CookieConverter {

  private CookieConverter() {
  }

  /** Copies the name, value, domain and path. */
  public static Cookie toCookie(HttpCookie cookie) {
    // Expiry, secure and httpOnly are not copied, so the result is a session cookie. OkHttp's
    // builder requires a name, value and domain, so the HttpCookie must carry all three.
    return new Cookie.Builder().name(cookie.getName()).value(cookie.getValue())
        .domain(cookie.getDomain()).path(cookie.getPath()).build();
  }
}
