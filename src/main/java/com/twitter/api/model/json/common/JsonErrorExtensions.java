/*
 * Wraps an optional bounce error for JSON. fromModel builds the nested JsonTwitterBounceError from
 * a TwitterBounceError and stores it in bounceError.
 */
package com.twitter.api.model.json.common;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.twitter.model.json.common.BaseJsonModel;

import unnamed.TwitterBounceError;

@JsonObject
public class JsonErrorExtensions extends BaseJsonModel {
    @JsonField
    public JsonTwitterBounceError bounceError;

    public static JsonErrorExtensions fromModel(TwitterBounceError twitterBounceError) {
        JsonErrorExtensions jsonObject = new JsonErrorExtensions();
        jsonObject.bounceError = JsonTwitterBounceError.fromModel(twitterBounceError);
        return jsonObject;
    }
}
