/*
 * Parses the draft and filler tweet metadata kinds and wraps each in a TweetMetadata built from a
 * fresh builder. Both branches always build a TweetMetadata and never return null. Only the field
 * for the parsed kind is set, and nothing is set when parsing yields null.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.JsonTypeMap;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.timeline.urt.DraftTweetMetadata;
import com.twitter.model.timeline.urt.FillerTweetMetadata;
import com.twitter.model.timeline.urt.TweetMetadata;

public class TweetMetadataTypeMap extends PolymorphicParser<TweetMetadata> {

    public TweetMetadataTypeMap() {
        super(typeMap);
    }

    private static final JsonTypeMap<TweetMetadata> typeMap = new JsonTypeMap.Builder<TweetMetadata>()
            .add("draftTweetMetadata", "TimelineDraftTweetMetadata", (JsonParser p) -> {
                TweetMetadata.Builder metadataBuilder = new TweetMetadata.Builder();
                DraftTweetMetadata draftTweetMetadata = JsonModelUtils.parseAs(p, DraftTweetMetadata.class);
                // Skipping the setter on null leaves the builder untouched, so the built metadata
                // then carries neither draft nor filler data.
                if (draftTweetMetadata != null) {
                    metadataBuilder.setDraftTweetMetadata(draftTweetMetadata);
                }
                return metadataBuilder.build();
            })
            .add("fillerTweetMetadata", "TimelineFillerTweetMetadata", (JsonParser p) -> {
                TweetMetadata.Builder metadataBuilder = new TweetMetadata.Builder();
                FillerTweetMetadata fillerTweetMetadata = JsonModelUtils.parseAs(p, FillerTweetMetadata.class);
                // Follows the same rule as the draft branch: a null parse still builds, just
                // without filler metadata.
                if (fillerTweetMetadata != null) {
                    metadataBuilder.setFillerTweetMetadata(fillerTweetMetadata);
                }
                return metadataBuilder.build();
            })
            .build();
}
