package com.twitter.tweetview.core.ui.preview;

/**
 * Presents a tweet view as a preview.
 */
public interface TweetPreviewDelegate {

    /** Dims the view while it is only a preview. */
    void setDimmed(boolean dim);
}
