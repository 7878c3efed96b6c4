package com.twitter.ui.tweet;

/**
 * The state of a tweet's view, as its click handler is told of it.
 */
public class TweetViewState {
}
