package com.twitter.revenue.api;

import unnamed.ExtrasValue;

/**
 * The arguments of the browser with a bottom bar.
 */
public class BrowserWithBottomBarContentViewArgs implements ExtrasValue {
}
