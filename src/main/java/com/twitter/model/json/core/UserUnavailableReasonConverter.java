/*
 * Hands StringEnumConverter every UserUnavailable.Reason constant, with UNKNOWN given separately
 * as the second argument.
 */
package com.twitter.model.json.core;

import com.twitter.model.json.common.StringEnumConverter;

import unnamed.UserUnavailable;

public class UserUnavailableReasonConverter extends StringEnumConverter<UserUnavailable.Reason> {
    public UserUnavailableReasonConverter() {
        super(UserUnavailable.Reason.values(), UserUnavailable.Reason.UNKNOWN);
    }
}
