/*
 * Carries the anniversary screen's start values; cursor is a plain int, so when never set it is 0.
 */
package com.twitter.notifications.anniversary;

import unnamed.ExtrasValue;

/**
 * What the anniversary screen is started with; any text may be null.
 */
public class AnniversaryContentViewArgs implements ExtrasValue {

    public String title;
    public String message;
    public String action;
    public String imageUrl;
    public String text;
    public int cursor;
}
