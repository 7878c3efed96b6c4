package com.twitter.revenue.browser;

/**
 * An intent of the user of the browser with a bottom bar.
 */
public class BrowserEvent {
}
