/*
 * Parses instruction lists through a StringMapConverter. Its inner converter is a new
 * TimelineInstructionTypeMap, which applies the instruction type map.
 */
package com.twitter.model.json.timeline.urt;

import com.twitter.model.json.common.StringMapConverter;
import com.twitter.model.timeline.urt.TimelineInstruction;

import java.util.List;

public class TimelineInstructionListParser extends StringMapConverter<List<TimelineInstruction>> {
    protected TimelineInstructionListParser() {
        super(new TimelineInstructionTypeMap());
    }
}
