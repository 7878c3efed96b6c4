/*
 * Converts between TwitterBounceError and its JSON form. fromModel copies the model's three values
 * into a new instance, and resolve builds a fresh model from them. The underscore naming policy
 * turns subErrorCode into sub_error_code, matching the keys the mapper uses.
 */
package com.twitter.api.model.json.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.ValueJsonModel;

import unnamed.TwitterBounceError;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class JsonTwitterBounceError extends ValueJsonModel<TwitterBounceError> {
    @JsonField
    public int subErrorCode;
    @JsonField
    public String bounceLocation;
    @JsonField
    public String bounceDeeplink;

    public static JsonTwitterBounceError fromModel(TwitterBounceError twitterBounceError) {
        JsonTwitterBounceError channel = new JsonTwitterBounceError();
        // The argument is dereferenced without a check, so a null model throws
        // NullPointerException.
        channel.subErrorCode = twitterBounceError.subErrorCode;
        channel.bounceLocation = twitterBounceError.bounceLocation;
        channel.bounceDeeplink = twitterBounceError.bounceDeeplink;
        return channel;
    }

    @Override
    public TwitterBounceError resolve() {
        return new TwitterBounceError(subErrorCode, bounceLocation, bounceDeeplink);
    }
}
