package com.twitter.revenue.browser;

/**
 * An effect of the browser with a bottom bar.
 */
public class BrowserEffect {
}
