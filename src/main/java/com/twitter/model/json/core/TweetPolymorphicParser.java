/*
 * Parses a tweet result whose concrete type is chosen by name: the inherited parse looks up Tweet,
 * TweetUnavailable or TweetWithVisibilityResults in TWEET_TYPES, and each parser reads the object
 * as that type's Result class.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.ModelParser;

import unnamed.AvailableTweet;
import unnamed.TweetResult;
import unnamed.TweetUnavailable;
import unnamed.TweetWithVisibilityResults;

public class TweetPolymorphicParser extends PolymorphicParser<TweetResult> {

    private static final PolymorphicResolver<TweetResult> TWEET_TYPES = new PolymorphicResolver.Builder<TweetResult>()
            .add("Tweet", parser -> ModelParser.parseAs(parser, AvailableTweet.Result.class))
            .add("TweetUnavailable", parser -> ModelParser.parseAs(parser, TweetUnavailable.Result.class))
            .add("TweetWithVisibilityResults", parser -> ModelParser.parseAs(parser, TweetWithVisibilityResults.Result.class))
            .build();

    public TweetPolymorphicParser() {
        super(TWEET_TYPES);
    }
}
