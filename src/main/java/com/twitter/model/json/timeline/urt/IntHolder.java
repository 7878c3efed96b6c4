package com.twitter.model.json.timeline.urt;

public class IntHolder {
    /**
     * Immutable int box, equal to another holding the same value. DEFAULT is one shared instance
     * holding 2.
     */
    public static final IntHolder DEFAULT = new IntHolder(2);
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder && ((IntHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
