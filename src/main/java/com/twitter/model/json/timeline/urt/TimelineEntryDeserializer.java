/*
 * Parses a timeline entry's content in two stages. First the registry picks a parser for the
 * entry's type keys, and that parser reads the content JSON into a model class and wraps the model
 * in an EntryFactory. Later, the factory's create method combines the kept model with the item's
 * itemData and itemInfo and the entry-level values passed in (entry id, sort index, source id,
 * conversation-head flag, context) to build the concrete TimelineEntry. All registrations go
 * through adapt, so they differ only in model class and factory. Each nested factory holds one
 * parsed model and differs from the others only in the TimelineEntry subclass it builds and the
 * arguments it forwards.
 */
package com.twitter.model.json.timeline.urt;

import com.fasterxml.jackson.core.JsonParser;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.json.core.ParserRegistry;
import com.twitter.model.json.core.PolymorphicParser;
import com.twitter.model.json.timeline.urt.JsonTimelineEntry.EntryFactory;
import com.twitter.model.timeline.TimelineCursor;
import com.twitter.model.timeline.TimelineEntryContext;
import com.twitter.model.timeline.TimelineMediaInfo;
import com.twitter.model.timeline.urt.NotificationTimelineItem;
import com.twitter.model.timeline.urt.TimelineTopicFollowPrompt;
import com.twitter.model.timeline.urt.TimelineCursorItem;
import com.twitter.model.timeline.urt.TrendTimelineItem;
import com.twitter.model.timeline.urt.PlaceTimelineItem;
import com.twitter.model.timeline.urt.TimelineTweet;
import com.twitter.model.timeline.urt.TimelineMessagePrompt;
import com.twitter.model.timeline.urt.TimelinePrompt;
import com.twitter.model.timeline.urt.TweetComposerTimelineItem;
import com.twitter.model.timeline.urt.TweetTimelineItem;
import com.twitter.model.timeline.urt.MessagePromptTimelineItem;
import com.twitter.model.timeline.urt.TimelineTwitterList;
import com.twitter.model.timeline.urt.TimelineTombstone;
import com.twitter.model.timeline.urt.TimelineMomentAnnotation;
import com.twitter.model.timeline.urt.TimelineSpelling;
import com.twitter.model.timeline.urt.TimelineTopic;
import com.twitter.model.timeline.urt.TopicTimelineItem;
import com.twitter.model.timeline.urt.PromptTimelineItem;
import com.twitter.model.timeline.urt.TwitterListTimelineItem;
import com.twitter.model.timeline.urt.MomentAnnotationTimelineItem;
import com.twitter.model.timeline.urt.TimelineEntry;
import com.twitter.model.timeline.urt.TombstoneTimelineItem;
import com.twitter.model.timeline.urt.TimelineLabel;
import com.twitter.model.timeline.urt.TimelineUser;
import com.twitter.model.timeline.urt.LabelTimelineItem;
import com.twitter.model.timeline.urt.UserTimelineItem;
import com.twitter.model.timeline.urt.TimelineEventSummary;
import com.twitter.model.timeline.urt.TimelineRichText;
import com.twitter.model.timeline.urt.TimelineRelatedSearch;
import com.twitter.model.timeline.urt.TimelineTopicLandingHeader;
import com.twitter.model.timeline.urt.RelatedSearchTimelineItem;
import com.twitter.model.timeline.urt.ScoreEventSummaryItem;
import com.twitter.model.timeline.urt.ScoreEventSummaryTimelineItem;
import com.twitter.model.timeline.urt.TopicFollowPromptTimelineItem;
import com.twitter.model.timeline.urt.TimelineTrend;
import com.twitter.model.timeline.urt.TimelineMoment;
import com.twitter.model.timeline.urt.EventSummaryTimelineItem;
import com.twitter.model.timeline.urt.TileTimelineItem;
import com.twitter.model.timeline.urt.TimelineRtbImageAd;
import com.twitter.model.timeline.urt.TimelinePlace;
import com.twitter.model.timeline.urt.MomentTimelineItem;
import com.twitter.model.timeline.urt.RtbImageAdTimelineItem;
import com.twitter.model.timeline.urt.TimelineCard;
import com.twitter.model.timeline.urt.TimelineNews;
import com.twitter.model.timeline.urt.SpellingTimelineItem;
import com.twitter.model.timeline.urt.TimelineContent;
import com.twitter.model.timeline.urt.TopicLandingHeaderTimelineItem;
import com.twitter.model.timeline.urt.CardTimelineItem;
import com.twitter.model.timeline.urt.NewsTimelineItem;
import com.twitter.model.timeline.urt.TimelineNotification;
import com.twitter.model.timeline.urt.SportsEventCardTimelineItem;

import unnamed.ModelAdapter;
import unnamed.VerticalGridItem;
import unnamed.VerticalGridItemTimelineItem;

/**
 * A PolymorphicParser whose results are EntryFactory instances rather than finished entries; the
 * entry-level values reach an entry only as arguments to create.
 */
public class TimelineEntryDeserializer extends PolymorphicParser<EntryFactory> {

    /**
     * Each add call pairs two string keys with a parser. The model class given to adapt does not
     * always echo the key: tweetComposer reads TimelineMediaInfo, sportsEventCard reads
     * TimelineContent and tile reads TimelineRichText. timelineCursor is registered twice, with
     * TimelineCursor and TimelineTimelineCursor as second keys, and both produce a
     * TimelineCursorFactory, so either key yields the same kind of entry.
     */
    private static final ParserRegistry<EntryFactory> entryTypes =
            (ParserRegistry<EntryFactory>) new ParserRegistry.Builder<EntryFactory>()
                    .add("tweet", "TimelineTweet", adapt(TimelineTweet.class, TweetFactory::new))
                    .add("user", "TimelineUser", adapt(TimelineUser.class, UserFactory::new))
                    .add("trend", "TimelineTrend", adapt(TimelineTrend.class, TrendFactory::new))
                    .add("moment", "TimelineMoment", adapt(TimelineMoment.class, MomentFactory::new))
                    .add("label", "TimelineLabel", adapt(TimelineLabel.class, LabelFactory::new))
                    .add("spelling", "TimelineSpelling", adapt(TimelineSpelling.class, SpellingFactory::new))
                    .add("relatedSearch", "TimelineRelatedSearch", adapt(TimelineRelatedSearch.class, RelatedSearchFactory::new))
                    .add("card", "TimelineCard", adapt(TimelineCard.class, CardFactory::new))
                    .add("message", "TimelineMessagePrompt", adapt(TimelineMessagePrompt.class, MessagePromptFactory::new))
                    .add("tombstone", "TimelineTombstone", adapt(TimelineTombstone.class, TombstoneFactory::new))
                    .add("news", "TimelineNews", adapt(TimelineNews.class, NewsFactory::new))
                    .add("tweetComposer", "TimelineTweetComposer", adapt(TimelineMediaInfo.class, TweetComposerFactory::new))
                    .add("notification", "TimelineNotification", adapt(TimelineNotification.class, NotificationFactory::new))
                    .add("sportsEventCard", "TimelineSportsEventSchedule", adapt(TimelineContent.class, SportsEventCardFactory::new))
                    .add("rtbImageAd", "TimelineRtbImageAd", adapt(TimelineRtbImageAd.class, RtbImageAdFactory::new))
                    .add("tile", "TimelineTile", adapt(TimelineRichText.class, TileFactory::new))
                    .add("momentAnnotation", "TimelineMomentAnnotation", adapt(TimelineMomentAnnotation.class, MomentAnnotationFactory::new))
                    .add("eventSummary", "TimelineEventSummary", adapt(TimelineEventSummary.class, EventSummaryFactory::new))
                    .add("place", "TimelinePlace", adapt(TimelinePlace.class, PlaceFactory::new))
                    .add("timelineCursor", "TimelineCursor", adapt(TimelineCursor.class, TimelineCursorFactory::new))
                    .add("timelineCursor", "TimelineTimelineCursor", adapt(TimelineCursor.class, TimelineCursorFactory::new))
                    .add("scoreEventSummaryItem", "ScoreEventSummaryItem", adapt(ScoreEventSummaryItem.class, ScoreEventSummaryItemFactory::new))
                    .add("topic", "TimelineTopic", adapt(TimelineTopic.class, TopicFactory::new))
                    .add("verticalGridItem", "TimelineVerticalGridItem", adapt(VerticalGridItem.class, VerticalGridItemFactory::new))
                    .add("twitterList", "TimelineTwitterList", adapt(TimelineTwitterList.class, TwitterListFactory::new))
                    .add("topicFollowPrompt", "TimelineTopicFollowPrompt", adapt(TimelineTopicFollowPrompt.class, TopicFollowPromptFactory::new))
                    .add("topicLandingHeader", "TopicLandingHeader", adapt(TimelineTopicLandingHeader.class, TopicLandingHeaderFactory::new))
                    .add("prompt", "TimelinePrompt", adapt(TimelinePrompt.class, PromptEntryFactory::new))
                    .build();

    /**
     * Passes the shared static registry up, so every instance of this deserializer uses the same
     * registrations.
     */
    public TimelineEntryDeserializer() {
        super(entryTypes);
    }


    // Parses the JSON as modelClz and hands the result to factory; yields null when nothing was parsed.
    private static <M, T> ModelAdapter<JsonParser, T> adapt(Class<M> modelClz, ModelAdapter<M, T> factory) {
        // The lambda captures modelClz and factory and only parses once the registry invokes it
        // with a parser, so one generic helper serves every content type.
        return (parser) -> {
            M model = JsonModelUtils.parseAs(parser, modelClz);
            // With a null model no factory is built, so callers get null instead of a factory that
            // would pass a null delegate into an entry constructor.
            return (null != model) ? factory.apply(model) : null;
        };
    }

    /**
     * Builds a PromptTimelineItem from a parsed TimelinePrompt; the item constructor called here
     * takes no entry context argument.
     */
    private static class PromptEntryFactory implements EntryFactory {
        PromptEntryFactory(TimelinePrompt delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem injectedItem, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext context) {
            // injectedItem must be non-null, since its itemData and itemInfo are read directly;
            // the delegate goes last, after isConversationHead.
            return new PromptTimelineItem(entryId, sortIndex, injectedItem.itemData, injectedItem.itemInfo, sourceId, isConversationHead, this.delegate);
        }

        /**
         * The parsed prompt model, fixed at construction and passed into each entry this factory
         * creates.
         */
        private final TimelinePrompt delegate;
    }

    /**
     * Wraps a parsed TimelineTopicLandingHeader; like PromptEntryFactory, its item constructor is
     * called without the entry context.
     */
    private static class TopicLandingHeaderFactory implements EntryFactory {
        private final TimelineTopicLandingHeader delegate;

        TopicLandingHeaderFactory(TimelineTopicLandingHeader delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            // Here the delegate follows isConversationHead; from EventSummaryFactory onward it
            // precedes it, so keep each constructor's own order when editing.
            return new TopicLandingHeaderTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate);
        }
    }

    /**
     * Builds a TopicFollowPromptTimelineItem from a parsed TimelineTopicFollowPrompt, forwarding
     * the entry context after the delegate.
     */
    private static class TopicFollowPromptFactory implements EntryFactory {
        private final TimelineTopicFollowPrompt delegate;

        TopicFollowPromptFactory(TimelineTopicFollowPrompt delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            // Delegate after isConversationHead, context last; item must be non-null because its
            // fields are read directly.
            return new TopicFollowPromptTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }
    }

    /**
     * Builds a TwitterListTimelineItem from a parsed TimelineTwitterList, registered under the
     * twitterList key.
     */
    private static class TwitterListFactory implements EntryFactory {
        private final TimelineTwitterList delegate;

        TwitterListFactory(TimelineTwitterList delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new TwitterListTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }
    }

    /**
     * Builds a VerticalGridItemTimelineItem; both it and the VerticalGridItem model come from the
     * unnamed package rather than the urt model package.
     */
    private static class VerticalGridItemFactory implements EntryFactory {
        private final VerticalGridItem delegate;

        VerticalGridItemFactory(VerticalGridItem delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new VerticalGridItemTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }
    }

    /**
     * Builds a TopicTimelineItem from a parsed TimelineTopic, with the delegate after
     * isConversationHead and the context last.
     */
    private static class TopicFactory implements EntryFactory {
        private final TimelineTopic delegate;

        TopicFactory(TimelineTopic delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new TopicTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }
    }

    /**
     * Builds a ScoreEventSummaryTimelineItem from a parsed ScoreEventSummaryItem, the one
     * registration whose first and second keys share the same name apart from case.
     */
    private static class ScoreEventSummaryItemFactory implements EntryFactory {
        private final ScoreEventSummaryItem delegate;

        ScoreEventSummaryItemFactory(ScoreEventSummaryItem delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new ScoreEventSummaryTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }
    }

    /**
     * Shared by both timelineCursor registrations, so a cursor entry is built the same way
     * whichever second key matched.
     */
    private static class TimelineCursorFactory implements EntryFactory {
        private final TimelineCursor delegate;

        TimelineCursorFactory(TimelineCursor delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            // Unlike the other entries here, the result is a TimelineCursorItem, still a
            // TimelineEntry, so callers receive cursors through the same create path as content.
            return new TimelineCursorItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }

    }

    /**
     * Builds a PlaceTimelineItem from a parsed TimelinePlace; it is the last factory whose
     * delegate follows isConversationHead.
     */
    private static class PlaceFactory implements EntryFactory {
        private final TimelinePlace delegate;

        PlaceFactory(TimelinePlace delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new PlaceTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, isConversationHead, this.delegate, entryContext);
        }
    }

    /**
     * Builds an EventSummaryTimelineItem from a parsed TimelineEventSummary.
     */
    private static class EventSummaryFactory implements EntryFactory {
        private final TimelineEventSummary delegate;

        EventSummaryFactory(TimelineEventSummary delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            // From here to the end of the class the delegate comes before isConversationHead in
            // the item constructor, the reverse of the factories above.
            return new EventSummaryTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a MomentAnnotationTimelineItem from a parsed TimelineMomentAnnotation, delegate
     * before isConversationHead.
     */
    private static class MomentAnnotationFactory implements EntryFactory {
        private final TimelineMomentAnnotation delegate;

        MomentAnnotationFactory(TimelineMomentAnnotation delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new MomentAnnotationTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Tile content is parsed as TimelineRichText, so this factory holds rich text rather than a
     * tile-specific model and passes it to TileTimelineItem.
     */
    private static class TileFactory implements EntryFactory {
        private final TimelineRichText delegate;

        TileFactory(TimelineRichText delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new TileTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds an RtbImageAdTimelineItem from a parsed TimelineRtbImageAd.
     */
    private static class RtbImageAdFactory implements EntryFactory {
        private final TimelineRtbImageAd delegate;

        RtbImageAdFactory(TimelineRtbImageAd delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new RtbImageAdTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Registered for sportsEventCard with the TimelineSportsEventSchedule key, but it holds the
     * general TimelineContent the JSON was parsed as and hands it on to
     * SportsEventCardTimelineItem as it is.
     */
    private static class SportsEventCardFactory implements EntryFactory {
        private final TimelineContent delegate;

        SportsEventCardFactory(TimelineContent delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new SportsEventCardTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a NotificationTimelineItem; together with TweetFactory it is one of only two
     * factories that also forward item.itemExtra.
     */
    private static class NotificationFactory implements EntryFactory {
        private final TimelineNotification delegate;

        NotificationFactory(TimelineNotification delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            // itemExtra sits between isConversationHead and the context, one argument longer than
            // the other item constructors.
            return new NotificationTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, item.itemExtra, entryContext);
        }
    }

    /**
     * The tweetComposer registration parses its content as TimelineMediaInfo, so that media model
     * is what reaches TweetComposerTimelineItem.
     */
    private static class TweetComposerFactory implements EntryFactory {
        private final TimelineMediaInfo delegate;

        TweetComposerFactory(TimelineMediaInfo delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new TweetComposerTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a NewsTimelineItem from a parsed TimelineNews.
     */
    private static class NewsFactory implements EntryFactory {
        private final TimelineNews delegate;

        NewsFactory(TimelineNews delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new NewsTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a TombstoneTimelineItem from a parsed TimelineTombstone.
     */
    private static class TombstoneFactory implements EntryFactory {
        private final TimelineTombstone delegate;

        TombstoneFactory(TimelineTombstone delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new TombstoneTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Registered under the message key with TimelineMessagePrompt as second key; builds a
     * MessagePromptTimelineItem.
     */
    private static class MessagePromptFactory implements EntryFactory {
        private final TimelineMessagePrompt delegate;

        MessagePromptFactory(TimelineMessagePrompt delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new MessagePromptTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a CardTimelineItem from a parsed TimelineCard.
     */
    private static class CardFactory implements EntryFactory {
        private final TimelineCard delegate;

        CardFactory(TimelineCard delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new CardTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a RelatedSearchTimelineItem from a parsed TimelineRelatedSearch.
     */
    private static class RelatedSearchFactory implements EntryFactory {
        private final TimelineRelatedSearch delegate;

        RelatedSearchFactory(TimelineRelatedSearch delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new RelatedSearchTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a SpellingTimelineItem from a parsed TimelineSpelling.
     */
    private static class SpellingFactory implements EntryFactory {
        private final TimelineSpelling delegate;

        SpellingFactory(TimelineSpelling delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new SpellingTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a LabelTimelineItem from a parsed TimelineLabel.
     */
    private static class LabelFactory implements EntryFactory {
        private final TimelineLabel delegate;

        LabelFactory(TimelineLabel delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new LabelTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a MomentTimelineItem from a parsed TimelineMoment.
     */
    private static class MomentFactory implements EntryFactory {
        private final TimelineMoment delegate;

        MomentFactory(TimelineMoment delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new MomentTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a TrendTimelineItem from a parsed TimelineTrend.
     */
    private static class TrendFactory implements EntryFactory {
        private final TimelineTrend delegate;

        TrendFactory(TimelineTrend delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new TrendTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a UserTimelineItem from a parsed TimelineUser.
     */
    private static class UserFactory implements EntryFactory {
        private final TimelineUser delegate;

        UserFactory(TimelineUser delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem item, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            return new UserTimelineItem(entryId, sortIndex, item.itemData, item.itemInfo, sourceId, this.delegate, isConversationHead, entryContext);
        }
    }

    /**
     * Builds a TweetTimelineItem from a parsed TimelineTweet, the first registration in the table.
     */
    private static class TweetFactory implements EntryFactory {
        private final TimelineTweet delegate;

        TweetFactory(TimelineTweet delegate) {
            this.delegate = delegate;
        }

        @Override
        public TimelineEntry create(JsonTimelineItem injectedItem, String entryId, long sortIndex, long sourceId, boolean isConversationHead, TimelineEntryContext entryContext) {
            // Like NotificationFactory, it forwards injectedItem.itemExtra between
            // isConversationHead and the context; injectedItem must be non-null because three of
            // its fields are read.
            return new TweetTimelineItem(entryId, sortIndex, injectedItem.itemData, injectedItem.itemInfo, sourceId, this.delegate, isConversationHead, injectedItem.itemExtra, entryContext);
        }
    }
}
