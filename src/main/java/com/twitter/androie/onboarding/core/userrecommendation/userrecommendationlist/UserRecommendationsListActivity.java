package com.twitter.androie.onboarding.core.userrecommendation.userrecommendationlist;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class UserRecommendationsListActivity extends Activity {
}
