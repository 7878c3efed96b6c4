/*
 * A PageLoadState whose starting value comes from a process-wide set of cleared keys. Once a
 * user's flag is cleared, every later instance for that user and name starts cleared. Instances
 * made earlier keep their own value until they are cleared themselves.
 */
package com.twitter.util;

import com.twitter.util.user.UserIdentifier;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A one-time flag of a user, such as a tooltip still to show: set until it is cleared, which
 * lasts for the app's process.
 */
public final class UserScopedFlag extends PageLoadState {

    private static final Set<String> CLEARED = ConcurrentHashMap.newKeySet();

    private final String key;

    private UserScopedFlag(String key) {
        super(!CLEARED.contains(key));
        this.key = key;
    }

    public static UserScopedFlag create(String name, UserIdentifier user) {
        // For example, user 42 and name "tip" give the key "42:tip".
        return new UserScopedFlag(user.getId() + ":" + name);
    }

    @Override
    public void clear() {
        super.clear();
        CLEARED.add(key);
    }
}
