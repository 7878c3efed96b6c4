/*
 * Saves cookies from two responses to one URL, then loads them for requests whose path or host
 * differs, and last clears the jar.
 */
package tv.periscope.android.network;

import static org.junit.Assert.assertEquals;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;

public class CookieStoreJarTest {

  private static final HttpUrl API = HttpUrl.get("https://api.example.com/v2/");

  @Test
  public void responseCookieReplacesOneOfTheSameNameDomainAndPath() {
    CookieStoreJar jar = new CookieStoreJar();
    jar.saveFromResponse(API, List.of(Cookie.parse(API, "sid=abc; Path=/"),
        Cookie.parse(API, "lang=en; Path=/v2")));
    // It has the same name, domain and path as the first sid, so it replaces that cookie instead
    // of adding a second one, and lang stays.
    jar.saveFromResponse(API, List.of(Cookie.parse(API, "sid=xyz; Path=/")));

    assertEquals("[lang=en; domain=api.example.com; path=/v2, sid=xyz; domain=api.example.com;"
        + " path=/]", jar.loadForRequest(API).toString());
    // Under /v1/ only the cookie with path / matches, because lang's /v2 path rules it out.
    assertEquals("[sid=xyz; domain=api.example.com; path=/]",
        jar.loadForRequest(HttpUrl.get("https://api.example.com/v1/")).toString());
    assertEquals(List.of(), jar.loadForRequest(HttpUrl.get("https://other.example.org/v2/")));

    jar.clear();
    assertEquals(List.of(), jar.loadForRequest(API));
  }
}
