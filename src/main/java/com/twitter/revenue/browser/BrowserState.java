package com.twitter.revenue.browser;

/**
 * What is shown of the browser with a bottom bar.
 */
public class BrowserState {
}
