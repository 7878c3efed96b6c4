/*
 * Tallies visible and invisible entries in two mutable int counters. Callers grow them through the
 * add methods and read them back separately or as a sum. The four-argument constructor follows
 * Kotlin's default-argument convention, and the no-argument constructor passes mask 3, so both
 * counts start at 0.
 */
package com.twitter.model.timeline;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MergeCount
{
    private int _visibleEntryCount;

    public final int getVisibleEntryCount() {
        return this._visibleEntryCount;
    }

    public final void addVisibleEntries(int count) {
        // Adds without bounds checks: a negative count lowers the tally, and int overflow wraps
        // around.
        this._visibleEntryCount += count;
    }

    private int _invisibleEntryCount;

    public final int getInvisibleEntryCount() {
        return this._invisibleEntryCount;
    }


    public final void addInvisibleEntries(int count) {
        this._invisibleEntryCount += count;
    }
    public final int getTotalEntryCount() {
        // Summed as ints, so the total wraps if the two counts together exceed Integer.MAX_VALUE.
        return this._visibleEntryCount + this._invisibleEntryCount;
    }

    public MergeCount(int visibleEntryCount, int invisibleEntryCount) {
        super();
        this._visibleEntryCount = visibleEntryCount;
        this._invisibleEntryCount = invisibleEntryCount;
    }

    // each set bit in mask replaces the matching count with 0
    public MergeCount(int visibleEntryCount, int invisibleEntryCount, int mask, DefaultConstructorMarker marker) {
        // Example: counts (5, 7) with mask 2 keep 5 and zero the second value, giving (5, 0).
        this((mask & 1) != 0 ? 0 : visibleEntryCount, (mask & 2) != 0 ? 0 : invisibleEntryCount);
    }

    public MergeCount() {
        this(0, 0, 3, (DefaultConstructorMarker)null);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MergeCount) {
                MergeCount other = (MergeCount)o;
                if (this._visibleEntryCount == other._visibleEntryCount && this._invisibleEntryCount == other._invisibleEntryCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // For visible 2 and invisible 3 this gives 2 * 31 + 3 = 65.
        return this._visibleEntryCount * 31 + this._invisibleEntryCount;
    }

    public String toString() {
        return "MergeCount(_visibleEntryCount=" + this._visibleEntryCount + ", _invisibleEntryCount=" + this._invisibleEntryCount + ")";
    }
}
