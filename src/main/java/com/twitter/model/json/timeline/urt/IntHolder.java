package com.twitter.model.json.timeline.urt;

public class IntHolder {
    /**
     * Immutable int box, and DEFAULT is one shared instance holding 2.
     */
    public static final IntHolder DEFAULT = new IntHolder(2);
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
