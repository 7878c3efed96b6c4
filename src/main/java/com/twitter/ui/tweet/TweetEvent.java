package com.twitter.ui.tweet;

/**
 * Something that happened to a tweet's view.
 */
public class TweetEvent {
}
