/*
 * Wraps a single int fetch type behind TimelineTypeHolder, and equality, hash and string form all
 * come from that int alone.
 */
package com.twitter.model.timeline;

public final class ListFetchType implements TimelineTypeHolder
{
    private final int fetchType;

    public ListFetchType(int fetchType) {
        this.fetchType = fetchType;
    }

    @Override
    public int getType() {
        return this.fetchType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof ListFetchType) {
                ListFetchType other = (ListFetchType)o;
                if (this.getType() == other.getType()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the raw type, so new ListFetchType(5) hashes to 5 and equals any other
        // instance holding 5.
        return this.getType();
    }

    public String toString() {
        return "ListFetchTypeDescriptor(fetchType=" + this.getType() + ")";
    }
}
