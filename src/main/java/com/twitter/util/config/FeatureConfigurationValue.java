/*
 * Names one switch and reads it from FeatureConfig on every get, so each call sees the latest
 * value.
 */
package com.twitter.util.config;

/**
 * The value of one feature switch of {@link FeatureConfig}, read when asked.
 */
public final class FeatureConfigurationValue {

    private final String name;

    private FeatureConfigurationValue(String name) {
        this.name = name;
    }

    public static FeatureConfigurationValue of(String name) {
        return new FeatureConfigurationValue(name);
    }

    /** The switch as a {@link BooleanFeatureValue}: true only when it is set to true. */
    public Object get() {
        // Declared as Object but always returns a BooleanFeatureValue.
        return new BooleanFeatureValue(FeatureConfig.getInstance().isEnabled(name));
    }
}
