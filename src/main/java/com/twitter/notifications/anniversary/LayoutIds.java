package com.twitter.notifications.anniversary;

/**
 * Provides the Android Layout IDs
 */
public final class LayoutIds {

    // Content View layout file
    public static final int layoutId = R.layout.anniversary_container;
}
