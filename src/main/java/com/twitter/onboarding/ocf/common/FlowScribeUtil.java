package com.twitter.onboarding.ocf.common;

/**
 * Scribes the events of an onboarding flow; the flow itself is not part of this source.
 */
public class FlowScribeUtil {
}
