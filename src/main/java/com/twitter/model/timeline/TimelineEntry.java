/*
 * An immutable value for a tree of feedback actions, where each entry may hold subactions of the
 * same type. Equality, hashing and the serializer all walk the same four fields. The nested
 * Serializer writes and reads those fields in a fixed order and recurses into subactions through
 * SERIALIZER itself.
 */
package com.twitter.model.timeline;

import java.io.IOException;
import java.util.List;

import unnamed.CoreSerializers;
import unnamed.DataSerializer;
import unnamed.EqualityUtil;
import unnamed.ListSerialization;
import unnamed.SerializerInput;
import unnamed.SerializerOutput;
import unnamed.ValueSerializer;

/**
 * An entry of a timeline bundle, also shown as a feedback action: its text, the confirmation
 * shown once it is chosen, the follow-up actions, and whether it can be undone.
 */
public class TimelineEntry {
    /**
     * A shared instance that is also used for subaction lists, so nested entries are written in
     * the same format as the top one.
     */
    public static final DataSerializer<TimelineEntry> SERIALIZER = new Serializer();

    public final String text;
    public final String confirmation;
    public final List<TimelineEntry> subactions;
    public final boolean showUndo;

    public TimelineEntry(String text, String confirmation, List<TimelineEntry> subactions,
            boolean showUndo) {
        this.text = text;
        this.confirmation = confirmation;
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through this entry.
        this.subactions = subactions;
        this.showUndo = showUndo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimelineEntry other = (TimelineEntry) o;
        // Uses the same four fields as hashCode, so equal entries always hash alike.
        return showUndo == other.showUndo &&
                EqualityUtil.areEqual(text, other.text) &&
                EqualityUtil.areEqual(confirmation, other.confirmation) &&
                EqualityUtil.areEqual(subactions, other.subactions);
    }

    @Override
    public int hashCode() {
        return EqualityUtil.hash(text, confirmation, subactions, showUndo);
    }

    /**
     * How an entry was displayed.
     */
    public static final class Display {
    }

    private static final class Serializer extends ValueSerializer<TimelineEntry> {
        @Override
        protected TimelineEntry deserialize(SerializerInput input, int version)
                throws IOException, ClassNotFoundException {
            // Reads in the exact order serialize writes: text, confirmation, subactions, then
            // showUndo. Reordering either side breaks data already stored. The version argument is
            // not used.
            return new TimelineEntry(input.readOptionalString(), input.readOptionalString(),
                    input.readOptionalObject(ListSerialization.listSerializer(SERIALIZER)),
                    input.readObject(CoreSerializers.BOOLEAN));
        }

        @Override
        protected void serialize(SerializerOutput output, TimelineEntry entry) throws IOException {
            // Subactions go through a list serializer built on SERIALIZER, so each nested entry
            // writes its own subactions before the next sibling, recursing down the tree.
            output.writeString(entry.text)
                    .writeString(entry.confirmation)
                    .writeObject(entry.subactions, ListSerialization.listSerializer(SERIALIZER))
                    .writeObject(entry.showUndo, CoreSerializers.BOOLEAN);
        }
    }
}
