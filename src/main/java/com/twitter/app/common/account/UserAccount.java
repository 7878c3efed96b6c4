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

  /** Whether the account's user is signed in on this device. */
  public boolean isLoggedIn() {
    return UserInfo.get(userIdentifier) != null;
  }
}
