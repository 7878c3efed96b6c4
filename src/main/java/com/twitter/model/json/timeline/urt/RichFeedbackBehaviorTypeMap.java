/*
 * Builds a static type map from five feedback behavior keys to parsers for their
 * RichFeedbackBehavior subclasses, then hands it to the polymorphic base parser. Every parser
 * comes from entryFor, so the entries differ only in key, type name and target class.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.urt.RichFeedbackBehavior;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorBlockUser;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorMarkNotInterestedTopic;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorReportList;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorToggleFollowTopic;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorToggleMuteList;

import unnamed.Transformer;

public class RichFeedbackBehaviorTypeMap extends PolymorphicParser<RichFeedbackBehavior> {

    public RichFeedbackBehaviorTypeMap() {
        super(typeMap);
    }

    /**
     * Each type name is "Timeline" followed by the class's simple name; for example,
     * RichFeedbackBehaviorReportList gives "TimelineRichFeedbackBehaviorReportList". Keeping key,
     * type name and class on one line makes a mismatch easy to see.
     */
    private static final JsonTypeMap<RichFeedbackBehavior> typeMap = new JsonTypeMap.Builder<RichFeedbackBehavior>()
            .add("reportList", "TimelineRichFeedbackBehaviorReportList", entryFor(RichFeedbackBehaviorReportList.class))
            .add("blockUser", "TimelineRichFeedbackBehaviorBlockUser", entryFor(RichFeedbackBehaviorBlockUser.class))
            .add("toggleMuteList", "TimelineRichFeedbackBehaviorToggleMuteList", entryFor(RichFeedbackBehaviorToggleMuteList.class))
            .add("toggleFollowTopic", "TimelineRichFeedbackBehaviorToggleFollowTopic", entryFor(RichFeedbackBehaviorToggleFollowTopic.class))
            .add("markNotInterestedTopic", "TimelineRichFeedbackBehaviorMarkNotInterestedTopic", entryFor(RichFeedbackBehaviorMarkNotInterestedTopic.class))
            .build();

    /**
     * Returns a lambda that captures cls and parses the parser's current JSON as that class. The
     * bound on cls keeps every result a RichFeedbackBehavior.
     */
    private static Transformer<JsonParser, RichFeedbackBehavior> entryFor(final Class<? extends RichFeedbackBehavior> cls) {
        return (JsonParser p) -> JsonModelUtils.parseAs(p, cls);
    }
}
