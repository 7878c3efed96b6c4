/*
 * Holds the profile screen's animation resource id; the private constructor keeps the class
 * uninstantiated.
 */
package com.twitter.profiles;

import com.twitter.app.R;

/**
 * Animations of the profile screen.
 */
public final class ProfileAnimRes {

    /** A delight item leaving the screen. */
    public static final int delightExit = R.anim.delight_exit;

    private ProfileAnimRes() {
    }
}
