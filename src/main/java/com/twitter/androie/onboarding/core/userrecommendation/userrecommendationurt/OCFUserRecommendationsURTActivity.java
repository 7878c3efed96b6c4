package com.twitter.androie.onboarding.core.userrecommendation.userrecommendationurt;

import android.app.Activity;

/**
 * Host of an onboarding subtask's screen, which is not part of this source.
 */
public class OCFUserRecommendationsURTActivity extends Activity {
}
