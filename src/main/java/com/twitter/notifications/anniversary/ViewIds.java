package com.twitter.notifications.anniversary;

/**
 * Provides the Android View IDs
 */
public final class ViewIds {

    // View keys in the layout xml
    public static final int actionButtonId = R.id.action_button;
    /**
     * findViewById returns null for any id missing from the inflated layout.
     */
    public static final int landingImageId = R.id.image_view;
    public static final int landingMessageId = R.id.message_textview;
    public static final int toolbarId = R.id.toolbar;
}
