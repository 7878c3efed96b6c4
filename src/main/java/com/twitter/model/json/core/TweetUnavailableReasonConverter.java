/*
 * Hands StringEnumConverter every TweetUnavailable.Reason constant, together with UNKNOWN as the
 * separate second argument.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.StringEnumConverter;

import unnamed.TweetUnavailable;

public class TweetUnavailableReasonConverter extends StringEnumConverter<TweetUnavailable.Reason> {
    public TweetUnavailableReasonConverter() {
        super(TweetUnavailable.Reason.values(), TweetUnavailable.Reason.UNKNOWN);
    }
}
