package unnamed;

import android.webkit.WebViewClient;

/**
 * The web view client of the in-app browser.
 */
public class WebViewClientImpl extends WebViewClient {
}
