/*
 * Holds the profile screen's sound resource id; the private constructor keeps the class
 * uninstantiated.
 */
package com.twitter.profiles;

import com.twitter.app.R;

/**
 * Sounds of the profile screen.
 */
public final class ProfileSoundRes {

    /** Played when a delight item is tapped. */
    public static final int delightTap = R.raw.delight_tap;

    private ProfileSoundRes() {
    }
}
