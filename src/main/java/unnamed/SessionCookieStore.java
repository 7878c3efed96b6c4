package unnamed;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

/**
 * Cookies kept in memory for as long as the session lasts. A cookie replaces a stored one of the
 * same name, domain and path.
 */
public final class SessionCookieStore {

  private final CookieStore store = new CookieManager().getCookieStore();

  /** The cookies that match the URL's host and path; never null. */
  public List<HttpCookie> get(URL url) {
    return store.get(toUri(url));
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

  private static URI toUri(URL url) {
    try {
      return url.toURI();
    } catch (URISyntaxException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
