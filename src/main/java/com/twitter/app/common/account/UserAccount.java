/*
 * Wraps the identifier of an account; id 0 marks the logged-out account.
 */
package com.twitter.app.common.account;

import com.twitter.util.user.UserIdentifier;

/**
 * An account signed in on this device.
 */
public class UserAccount {

  private final UserIdentifier userIdentifier;

  public UserAccount(UserIdentifier userIdentifier) {
    this.userIdentifier = userIdentifier;
  }

  public UserIdentifier getUserIdentifier() {
    return userIdentifier;
  }

  /** Whether the account is a signed-in user's, not the logged-out account of user 0. */
  public boolean isLoggedIn() {
    // Any other id counts as logged in, negative ones included.
    return userIdentifier.getId() != 0;
  }
}
