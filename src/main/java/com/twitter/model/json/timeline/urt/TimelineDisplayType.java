/*
 * Converts display-type strings to integers: "Hero" gives 1, "Cell" 2 and "TweetCard" 3, while 0
 * is passed to the converter apart from these entries.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.MappedStringConverter;

public class TimelineDisplayType extends MappedStringConverter<Integer> {
    public TimelineDisplayType() {
        super(0, MappedStringConverter.entry("Hero", Integer.valueOf(1)), MappedStringConverter.entry("Cell", Integer.valueOf(2)), MappedStringConverter.entry("TweetCard", Integer.valueOf(3)));
    }
}
