/*
 * Chooses between AvailableUser and UserUnavailable by the name User or UserUnavailable, using the
 * inherited parse with USER_TYPES; when the resolver returns no parser, the value is skipped and
 * null results.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.ModelParser;

import unnamed.AvailableUser;
import unnamed.UserResult;
import unnamed.UserUnavailable;

public class UserPolymorphicParser extends PolymorphicParser<UserResult> {

    private static final PolymorphicResolver<UserResult> USER_TYPES = new PolymorphicResolver.Builder<UserResult>()
            .add("User", parser -> ModelParser.parseAs(parser, AvailableUser.class))
            .add("UserUnavailable", parser -> ModelParser.parseAs(parser, UserUnavailable.class))
            .build();

    public UserPolymorphicParser() {
        super(USER_TYPES);
    }
}
