/*
 * Adapts a SessionCookieStore of java.net HttpCookie objects to OkHttp's CookieJar, converting
 * cookies in both directions and keying them by the request URL. clear empties the whole store.
 */
package tv.periscope.android.network;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import unnamed.CookieConverter;
import unnamed.SessionCookieStore;

public class CookieStoreJar implements CookieJar {
    private final SessionCookieStore cookieStore;

    public CookieStoreJar() {
        this(new SessionCookieStore());
    }

    public void clear() {
        this.cookieStore.removeAll();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Each stored cookie for the URL becomes one OkHttp Cookie through CookieConverter.
        List<HttpCookie> requestCookies = this.cookieStore.get(url.url());
        List<Cookie> responseCookies = new ArrayList<>(requestCookies.size());
        for (HttpCookie cookie : requestCookies) {
            responseCookies.add(CookieConverter.toCookie(cookie));
        }
        return responseCookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<HttpCookie> httpCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Only name, value, path and domain are copied, so attributes such as expiry, secure
            // and httpOnly are not stored.
            HttpCookie httpCookie = new HttpCookie(cookie.name(), cookie.value());
            httpCookie.setPath(cookie.path());
            httpCookie.setDomain(cookie.domain());
            // Any stored cookie with the same identity is removed first, so a response cookie
            // replaces an older one instead of sitting beside it. Every removal finishes before
            // the first add.
            this.cookieStore.remove(httpCookie, url.url());
            httpCookies.add(httpCookie);
        }
        for (HttpCookie httpCookie : httpCookies) {
            this.cookieStore.add(httpCookie, url.url());
        }
    }

    public CookieStoreJar(SessionCookieStore jar) {
        this.cookieStore = jar;
    }
}
