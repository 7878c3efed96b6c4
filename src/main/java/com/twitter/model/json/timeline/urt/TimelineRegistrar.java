/*
 * Makes each listed timeline model parseable through JsonModelRegistry. register walks the MODELS
 * array and, for every class, registers a converter that delegates to LoganSquare's mapper for
 * that class. Nothing is kept between calls; the target passed in receives all converters. To add
 * a model, add its class to MODELS. A class without a generated mapper fails only when it is first
 * parsed, because the mapper is looked up inside parse, not at registration.
 */
package com.twitter.model.json.timeline.urt;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelRegistry;
import com.twitter.model.json.common.ParseOnlyConverter;
import com.twitter.model.timeline.TimelineCursor;
import com.twitter.model.timeline.TimelineMediaInfo;
import com.twitter.model.timeline.TimelineModel;
import com.twitter.model.timeline.urt.AddEntriesInstruction;
import com.twitter.model.timeline.urt.AddToModuleInstruction;
import com.twitter.model.timeline.urt.ClearCacheInstruction;
import com.twitter.model.timeline.urt.ClearEntriesUnreadStateInstruction;
import com.twitter.model.timeline.urt.CtaButton;
import com.twitter.model.timeline.urt.DraftTweetMetadata;
import com.twitter.model.timeline.urt.FillerTweetMetadata;
import com.twitter.model.timeline.urt.MarkEntriesUnreadGreaterThanSortIndexInstruction;
import com.twitter.model.timeline.urt.MarkEntriesUnreadInstruction;
import com.twitter.model.timeline.urt.NavigationInstruction;
import com.twitter.model.timeline.urt.PinEntryInstruction;
import com.twitter.model.timeline.urt.RelevancePrompt;
import com.twitter.model.timeline.urt.RemoveEntriesInstruction;
import com.twitter.model.timeline.urt.ReplaceEntryInstruction;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorBlockUser;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorMarkNotInterestedTopic;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorReportList;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorToggleFollowTopic;
import com.twitter.model.timeline.urt.RichFeedbackBehaviorToggleMuteList;
import com.twitter.model.timeline.urt.ScoreEventSummaryItem;
import com.twitter.model.timeline.urt.ShowAlertInstruction;
import com.twitter.model.timeline.urt.TerminateTimelineInstruction;
import com.twitter.model.timeline.urt.TileContentBroadcast;
import com.twitter.model.timeline.urt.TileContentCallToAction;
import com.twitter.model.timeline.urt.TileContentScoreCard;
import com.twitter.model.timeline.urt.TileContentStandard;
import com.twitter.model.timeline.urt.TimelineCard;
import com.twitter.model.timeline.urt.TimelineContent;
import com.twitter.model.timeline.urt.TimelineEventSummary;
import com.twitter.model.timeline.urt.TimelineLabel;
import com.twitter.model.timeline.urt.TimelineMessagePrompt;
import com.twitter.model.timeline.urt.TimelineMoment;
import com.twitter.model.timeline.urt.TimelineMomentAnnotation;
import com.twitter.model.timeline.urt.TimelineNews;
import com.twitter.model.timeline.urt.TimelineNotification;
import com.twitter.model.timeline.urt.TimelinePlace;
import com.twitter.model.timeline.urt.TimelinePrompt;
import com.twitter.model.timeline.urt.TimelineRelatedSearch;
import com.twitter.model.timeline.urt.TimelineRichText;
import com.twitter.model.timeline.urt.TimelineRtbImageAd;
import com.twitter.model.timeline.urt.TimelineSpelling;
import com.twitter.model.timeline.urt.TimelineTombstone;
import com.twitter.model.timeline.urt.TimelineTopic;
import com.twitter.model.timeline.urt.TimelineTopicFollowPrompt;
import com.twitter.model.timeline.urt.TimelineTopicLandingHeader;
import com.twitter.model.timeline.urt.TimelineTrend;
import com.twitter.model.timeline.urt.TimelineTweet;
import com.twitter.model.timeline.urt.TimelineTwitterList;
import com.twitter.model.timeline.urt.TimelineUser;

import java.io.IOException;

import unnamed.CashtagEntity;
import unnamed.CompactPrompt;
import unnamed.HashtagEntity;
import unnamed.HeaderImagePrompt;
import unnamed.InlinePrompt;
import unnamed.ServiceImplementation;
import unnamed.ShowCoverInstruction;
import unnamed.TimelineUrl;
import unnamed.VerticalGridItem;

/**
 * Registers a converter for each timeline model that the URT parsers read with
 * JsonModelUtils.parseAs. The models are @JsonObject classes, and each converter reads its model
 * with the model's mapper.
 */
@ServiceImplementation
public class TimelineRegistrar implements JsonModelRegistry.Registrar {

    /**
     * Classes to register, grouped by role. The groups only aid reading, since every class is
     * registered the same way. registerConverter is called once per listed class, in array order.
     */
    private static final Class<?>[] MODELS = {
            // Entry contents
            TimelineTweet.class, TimelineUser.class, TimelineTrend.class, TimelineMoment.class,
            TimelineLabel.class, TimelineSpelling.class, TimelineRelatedSearch.class,
            TimelineCard.class, TimelineMessagePrompt.class, TimelineTombstone.class,
            TimelineNews.class, TimelineMediaInfo.class, TimelineNotification.class,
            TimelineContent.class, TimelineRtbImageAd.class, TimelineRichText.class,
            TimelineMomentAnnotation.class, TimelineEventSummary.class, TimelinePlace.class,
            TimelineCursor.class, ScoreEventSummaryItem.class, TimelineTopic.class,
            VerticalGridItem.class, TimelineTwitterList.class, TimelineTopicFollowPrompt.class,
            TimelineTopicLandingHeader.class, TimelinePrompt.class, TimelineModel.class,
            // Instructions
            AddEntriesInstruction.class, ShowAlertInstruction.class, PinEntryInstruction.class,
            ReplaceEntryInstruction.class, ClearCacheInstruction.class,
            RemoveEntriesInstruction.class, MarkEntriesUnreadInstruction.class,
            MarkEntriesUnreadGreaterThanSortIndexInstruction.class,
            ClearEntriesUnreadStateInstruction.class, ShowCoverInstruction.class,
            AddToModuleInstruction.class, TerminateTimelineInstruction.class,
            NavigationInstruction.class,
            // Union variants
            CtaButton.TextCtaButton.class, CtaButton.IconCtaButton.class, RelevancePrompt.class,
            RichFeedbackBehaviorReportList.class, RichFeedbackBehaviorBlockUser.class,
            RichFeedbackBehaviorToggleMuteList.class, RichFeedbackBehaviorToggleFollowTopic.class,
            RichFeedbackBehaviorMarkNotInterestedTopic.class, TileContentBroadcast.class,
            TileContentStandard.class, TileContentScoreCard.class, TileContentCallToAction.class,
            DraftTweetMetadata.class, FillerTweetMetadata.class, HeaderImagePrompt.class,
            CompactPrompt.class, InlinePrompt.class, TimelineUrl.class, HashtagEntity.class,
            CashtagEntity.class,
    };

    @Override
    public void register(JsonModelRegistry.RegistryTarget rt) {
        // Walks the same static array on every call, so each target passed to register receives
        // the same set of converters.
        for (Class<?> model : MODELS) {
            registerMapped(rt, model);
        }
    }

    /**
     * The type parameter ties the converter's T to cls, so registerConverter gets a converter
     * typed for exactly the class it is keyed by, with no cast. cls is final so the anonymous
     * converter can capture it.
     */
    private static <T> void registerMapped(JsonModelRegistry.RegistryTarget rt,
            final Class<T> cls) {
        rt.registerConverter(cls, new ParseOnlyConverter<T>() {
            @Override
            public T parse(JsonParser jsonParser) throws IOException {
                // Looks the mapper up on every parse, not once at registration. It hands the
                // caller's parser straight to the mapper, which reads the value from the parser's
                // current position.
                return LoganSquare.mapperFor(cls).parse(jsonParser);
            }
        });
    }
}
