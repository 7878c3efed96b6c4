/*
 * Process-wide registry of signed-in users keyed by identifier, filled by add and read by get.
 */
package com.twitter.app.common.account;

import com.twitter.util.user.UserIdentifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.User;

/**
 * The user info of the accounts signed in on this device.
 */
public final class UserInfo {

  /**
   * A ConcurrentHashMap, so add and get may run on different threads; it rejects null keys, so
   * get(null) throws.
   */
  private static final Map<UserIdentifier, AccountUserInfo> ACCOUNTS = new ConcurrentHashMap<>();

  private UserInfo() {
  }

  /** The account's user info, or null when the user is not signed in. */
  public static AccountUserInfo get(UserIdentifier userId) {
    return ACCOUNTS.get(userId);
  }

  /** Keeps the user of an account that signed in. */
  public static void add(User user) {
    UserIdentifier userId = new UserIdentifier(user.id);
    // Adding the same id again replaces the earlier user; the identifier is also registered with
    // UserIdentifier.
    ACCOUNTS.put(userId, new AccountUserInfo(user));
    UserIdentifier.Companion.add(userId);
  }
}
