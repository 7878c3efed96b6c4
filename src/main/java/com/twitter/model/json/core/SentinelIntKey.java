/*
 * Wraps an int as a value-compared key, with equals and hashCode both based on that int; DEFAULT
 * holds -1, a value the converter's table never uses.
 */
package com.twitter.model.json.core;

/**
 * A container around an integer value.
 */
public class SentinelIntKey {

    public static final SentinelIntKey DEFAULT = new SentinelIntKey(-1);

    public final int value;

    public SentinelIntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof SentinelIntKey && value == ((SentinelIntKey) other).value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
