/*
 * Holds the view tag key under which quote view presenters are stored.
 */
package com.twitter.spaces.contentsharing;

public final class ViewTagIds {

   public static final int tagKey = 2131429035;
}
