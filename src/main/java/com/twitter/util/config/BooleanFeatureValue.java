/*
 * Immutable on/off value whose package-private constructor means only config package code, such as
 * FeatureConfigurationValue, creates it.
 */
package com.twitter.util.config;

/**
 * A feature switch that is on or off.
 */
public final class BooleanFeatureValue {

    private final boolean enabled;

    BooleanFeatureValue(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
