/*
 * Maps entry position strings to integer codes.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class EntryPositionConverter extends MappedStringConverter<Integer> {

    public EntryPositionConverter() {
        // The codes are not consecutive (2, 3, 6, 7, 9, 10), so keep them as listed rather than
        // renumbering. The value -1 has no string entry.
        super(-1,
                entry("Top", 2),
                entry("Bottom", 3),
                entry("Gap", 6),
                entry("ShowMore", 7),
                entry("ShowMoreThreads", 9),
                entry("ShowMoreThreadsPrompt", 10));
    }
}
