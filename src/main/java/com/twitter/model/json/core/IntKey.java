/*
 * Wraps an int as a value-compared key: equals matches any IntKey holding the same int, and
 * hashCode returns that int so both agree.
 */
package com.twitter.model.json.core;

/**
 * A container around an integer value.
 */
public class IntKey {

    public static final IntKey DEFAULT = new IntKey(42);

    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof IntKey && value == ((IntKey) other).value);
    }

    @Override
    public int hashCode() {
        return value;
    }
}
