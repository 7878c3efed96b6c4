/*
 * Holds a tweet item's draft and filler metadata, built through the nested Builder. Each setter
 * stores its value and returns the builder for chaining, and a second call replaces the first.
 * buildObject hands the builder to the private constructor, which takes both fields as they stand,
 * so one never set stays null and both are kept if both were set.
 */
package com.twitter.model.timeline.urt;

import unnamed.ObjectBuilder;

/**
 * Metadata of a tweet item: a draft's or a filler's, whichever one was set.
 */
public class TweetMetadata {
    public final DraftTweetMetadata draftTweetMetadata;
    public final FillerTweetMetadata fillerTweetMetadata;

    private TweetMetadata(Builder builder) {
        draftTweetMetadata = builder.draftTweetMetadata;
        fillerTweetMetadata = builder.fillerTweetMetadata;
    }

    public static final class Builder extends ObjectBuilder<TweetMetadata> {
        private DraftTweetMetadata draftTweetMetadata;
        private FillerTweetMetadata fillerTweetMetadata;

        public Builder setDraftTweetMetadata(DraftTweetMetadata draftTweetMetadata) {
            this.draftTweetMetadata = draftTweetMetadata;
            return this;
        }

        public Builder setFillerTweetMetadata(FillerTweetMetadata fillerTweetMetadata) {
            this.fillerTweetMetadata = fillerTweetMetadata;
            return this;
        }

        @Override
        protected TweetMetadata buildObject() {
            return new TweetMetadata(this);
        }
    }
}
