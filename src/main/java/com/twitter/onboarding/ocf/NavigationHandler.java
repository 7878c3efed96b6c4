package com.twitter.onboarding.ocf;

/**
 * Moves an onboarding flow on from a subtask's screen; the flow itself is not part of this source.
 */
public class NavigationHandler {
}
