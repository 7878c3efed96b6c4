/*
 * Wraps one User; the package-private constructor keeps creation inside this package.
 */
package com.twitter.app.common.account;

import unnamed.User;

/**
 * The user info of a signed-in account.
 */
public final class AccountUserInfo {

  private final User user;

  AccountUserInfo(User user) {
    this.user = user;
  }

  public User getUser() {
    return user;
  }
}
