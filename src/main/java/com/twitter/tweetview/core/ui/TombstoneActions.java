/*
 * Builds client events for a tweet's tombstone under the namespace reported by the
 * TweetScribeSource. Both builders attach details created from the context and tweet, with null as
 * the third argument. They differ only in the final action name, "open_link" or "click".
 */
package com.twitter.tweetview.core.ui;

import android.content.Context;

import unnamed.ClientEventBuilder;
import unnamed.EventNamespace;
import unnamed.ScribeDetailsFactory;
import unnamed.ScribeNamespaces;
import unnamed.ScribeDetails;
import unnamed.Tweet;
import unnamed.TweetScribeSource;

public class TombstoneActions {

    private final Context context;
    private final TweetScribeSource tweetProvider;
    private final Tweet tweet;

    public TombstoneActions(Context context, TweetScribeSource promotedEventScribeProvider, Tweet tweet) {
        this.context = context;
        this.tweetProvider = promotedEventScribeProvider;
        this.tweet = tweet;
    }

    /**
     * The namespace is read again on every build, so each event uses whatever the provider reports
     * at that moment.
     */
    public EventNamespace getTweetData() {
        return tweetProvider.getScribeNamespace();
    }

    public ClientEventBuilder buildOpenLinkTombstone() {
        ScribeDetails scribeDetails = ScribeDetailsFactory.create(context, tweet, null);
        return new ClientEventBuilder(ScribeNamespaces.build(getTweetData(), "tombstone", "open_link"))
            .withDetails(scribeDetails);
    }

    public ClientEventBuilder buildClickTombstone() {
        ScribeDetails scribeDetails = ScribeDetailsFactory.create(context, tweet, null);
        return new ClientEventBuilder(ScribeNamespaces.build(getTweetData(), "tombstone", "click"))
            .withDetails(scribeDetails);
    }
}
