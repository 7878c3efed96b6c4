package com.twitter.androie.onboarding.core.media;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class SelectBannerSubtaskActivity extends Activity {
}
