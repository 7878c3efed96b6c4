/*
 * Immutable value holding a top and a bottom cursor string, either of which may be null, with
 * value-based equality, hashing and a readable string form.
 */
package com.twitter.api.graphql.slices;

import kotlin.jvm.internal.Intrinsics;

public final class SliceInfo {
    private final String topCursor;
    private final String bottomCursor;

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when both cursors match under Intrinsics.areEqual.
        if(this != o && (!(o instanceof SliceInfo) || !Intrinsics.areEqual(this.topCursor, ((SliceInfo)o).topCursor) || !Intrinsics.areEqual(this.bottomCursor, ((SliceInfo)o).bottomCursor))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String top = this.topCursor;
        int bottomHash = 0;
        int hash;
        if(top != null) {
            hash = top.hashCode();
        } else {
            hash = 0;
        }
        // Example: top "a" (hash 97) with a null bottom gives 97 * 31 + 0 = 3007, and two null
        // cursors give 0.
        hash *= 31;
        String bottom = this.bottomCursor;
        if(bottom != null) {
            bottomHash = bottom.hashCode();
        }
        return hash + bottomHash;
    }

    @Override
    public String toString() {
        return "SliceInfo(topCursor=" + this.topCursor + ", bottomCursor=" + this.bottomCursor + ")";
    }

    public SliceInfo(String topCursor, String bottomCursor) {
        this.topCursor = topCursor;
        this.bottomCursor = bottomCursor;
    }
}
