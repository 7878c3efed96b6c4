/*
 * Keeps cookies in the in-memory store of a new CookieManager. get narrows the store's matches by
 * path, and a malformed URL becomes an IllegalArgumentException.
 */
package unnamed;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Cookies kept in memory for as long as the session lasts, in the JDK's cookie store. A cookie
 * replaces a stored one of the same name, domain and path.
 */
public final class SessionCookieStore {

  private final CookieStore store = new CookieManager().getCookieStore();

  /** The cookies that match the URL's host and path; never null. */
  public List<HttpCookie> get(URL url) {
    List<HttpCookie> cookies = new ArrayList<>();
    // The store's own matches are then filtered by path.
    for (HttpCookie cookie : store.get(toUri(url))) {
      if (pathMatches(url.getPath(), cookie.getPath())) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  public void add(HttpCookie cookie, URL url) {
    store.add(toUri(url), cookie);
  }

  public boolean remove(HttpCookie cookie, URL url) {
    return store.remove(toUri(url), cookie);
  }

  public boolean removeAll() {
    return store.removeAll();
  }

  /** A cookie's path covers its own path and the paths below it, e.g. "/v2" covers "/v2/chat". */
  private static boolean pathMatches(String path, String cookiePath) {
    // && binds before ||, so charAt runs only after startsWith succeeds. For example, "/v2"
    // matches "/v2" and "/v2/chat" but not "/v20", because the next character must be '/'.
    return cookiePath == null || path.equals(cookiePath) || path.startsWith(cookiePath)
        && (cookiePath.endsWith("/") || path.charAt(cookiePath.length()) == '/');
  }

  private static URI toUri(URL url) {
    try {
      return url.toURI();
    } catch (URISyntaxException e) {
      // Wrapped in an unchecked exception, so callers need not handle URISyntaxException.
      throw new IllegalArgumentException(e);
    }
  }
}
