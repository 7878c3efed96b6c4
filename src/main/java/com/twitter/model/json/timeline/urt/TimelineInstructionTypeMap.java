/*
 * Converts lists of timeline instructions by wrapping the nested InstructionTypeMap in a
 * ListConverter. InstructionTypeMap is a polymorphic parser over thirteen instruction kinds. Each
 * kind pairs a key and a type name with a parser from entryFor, which reads the JSON straight into
 * one TimelineInstruction subclass. The nested class is private, so other code reaches it only
 * through this converter's constructor.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.common.ListConverter;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.urt.AddToModuleInstruction;
import com.twitter.model.timeline.urt.ClearCacheInstruction;
import com.twitter.model.timeline.urt.ClearEntriesUnreadStateInstruction;
import com.twitter.model.timeline.urt.MarkEntriesUnreadGreaterThanSortIndexInstruction;
import com.twitter.model.timeline.urt.MarkEntriesUnreadInstruction;
import com.twitter.model.timeline.urt.NavigationInstruction;
import com.twitter.model.timeline.urt.PinEntryInstruction;
import com.twitter.model.timeline.urt.RemoveEntriesInstruction;
import com.twitter.model.timeline.urt.ReplaceEntryInstruction;
import com.twitter.model.timeline.urt.ShowAlertInstruction;
import com.twitter.model.timeline.urt.TerminateTimelineInstruction;
import com.twitter.model.timeline.urt.TimelineInstruction;

import unnamed.ShowCoverInstruction;
import unnamed.Transformer;

public class TimelineInstructionTypeMap extends ListConverter<TimelineInstruction> {

    /**
     * Being static, this class needs no outer instance. Its static typeMap is initialized when the
     * class is first used, before its constructor passes the map to the base.
     */
    private static class InstructionTypeMap extends PolymorphicParser<TimelineInstruction> {

        private InstructionTypeMap() {
            super(typeMap);
        }

        /**
         * Every type name is "Timeline" plus the key with its first letter capitalized; for
         * example, "addEntries" becomes "TimelineAddEntries". The pattern holds for all thirteen
         * entries.
         */
        private static final JsonTypeMap<TimelineInstruction> typeMap = new JsonTypeMap.Builder<TimelineInstruction>()
                .add("addEntries", "TimelineAddEntries", entryFor(com.twitter.model.timeline.urt.AddEntriesInstruction.class))
                .add("showAlert", "TimelineShowAlert", entryFor(ShowAlertInstruction.class))
                .add("pinEntry", "TimelinePinEntry", entryFor(PinEntryInstruction.class))
                .add("replaceEntry", "TimelineReplaceEntry", entryFor(ReplaceEntryInstruction.class))
                .add("clearCache", "TimelineClearCache", entryFor(ClearCacheInstruction.class))
                .add("removeEntries", "TimelineRemoveEntries", entryFor(RemoveEntriesInstruction.class))
                .add("markEntriesUnread", "TimelineMarkEntriesUnread", entryFor(MarkEntriesUnreadInstruction.class))
                .add("markEntriesUnreadGreaterThanSortIndex", "TimelineMarkEntriesUnreadGreaterThanSortIndex",
                        entryFor(MarkEntriesUnreadGreaterThanSortIndexInstruction.class))
                .add("clearEntriesUnreadState", "TimelineClearEntriesUnreadState", entryFor(ClearEntriesUnreadStateInstruction.class))
                .add("showCover", "TimelineShowCover", entryFor(ShowCoverInstruction.class))
                .add("addToModule", "TimelineAddToModule", entryFor(AddToModuleInstruction.class))
                .add("terminateTimeline", "TimelineTerminateTimeline", entryFor(TerminateTimelineInstruction.class))
                .add("navigation", "TimelineNavigation", entryFor(NavigationInstruction.class))
                .build();

        /**
         * Wraps cls in a parsing lambda. The bound on cls keeps every result a
         * TimelineInstruction.
         */
        private static Transformer<JsonParser, TimelineInstruction> entryFor(final Class<? extends TimelineInstruction> cls) {
            return (JsonParser p) -> JsonModelUtils.parseAs(p, cls);
        }
    }

    /**
     * Each converter gets its own InstructionTypeMap instance, but all instances share the same
     * static typeMap.
     */
    protected TimelineInstructionTypeMap() {
        super(new InstructionTypeMap());
    }
}
