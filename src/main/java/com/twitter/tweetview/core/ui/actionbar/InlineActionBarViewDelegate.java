/*
 * Wraps one tweet view's action bar, which may inflate later, and keeps the tweet currently bound
 * to it. The constructor installs three listeners on the bar. A click goes to the screenshot
 * sharer and is then published. A pre-click runs the handler's action on the bound tweet. A
 * deactivated click is published with its reason. setTweet stores the tweet and restarts a 500 ms
 * debounce window that decides the flag passed to showTweet. With the like-nudge feature on,
 * setTweet also resets the bar whenever the liked-tweets stream reports a tweet with the bound
 * tweet's id. Those like subscriptions live until releaseCompletable completes.
 */
package com.twitter.tweetview.core.ui.actionbar;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.twitter.tweetview.core.TweetActionHandler;
import com.twitter.tweetview.core.ui.ReplyContextTooltips;
import com.twitter.ui.tweet.inlineactions.InlineActionBar;
import com.twitter.ui.tweet.inlineactions.InlineActionRenderHints;
import com.twitter.ui.view.AsyncView;
import com.twitter.util.config.BooleanFeatureValue;
import com.twitter.util.config.FeatureConfigurationValue;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ContextualTweet;
import unnamed.InlineActionType;
import unnamed.LikeActionObserver;
import unnamed.ReleaseCompletable;
import unnamed.TweetViewScreenshotSharer;
import unnamed.ViewDelegate;

/**
 * Holds an inline action bar that may not be inflated yet. Every change to the bar goes through
 * inlineActionBar.whenInflated, and clicks leave through two subjects that the binder subscribes to.
 */
public final class InlineActionBarViewDelegate implements ViewDelegate<AsyncView<InlineActionBar>> {

    /**
     * Debounce window in milliseconds. showTweet is told the window has elapsed only once at least
     * this long has passed since lastUpdateTimeMillis.
     */
    private static final long DEBOUNCE_ACTION_MILLIS = 500;
    public static final Companion Companion = new Companion(null);

    /**
     * Last tweet passed to setTweet, or null before the first call. While null, the pre-click
     * listener skips the handler and answers true.
     */
    private ContextualTweet currentTweet;

    private final AsyncView<InlineActionBar> inlineActionBar;

    /**
     * Not null-checked in the constructor. When it is null, every pre-click resolves to true.
     */
    private final TweetActionHandler tweetViewActionHandler;

    private final TweetViewScreenshotSharer screenshotSharer;

    private final ReleaseCompletable releaseCompletable;

    private final LikeActionObserver likeActionObserver;

    /**
     * A PublishSubject keeps no past events, so actions clicked before a subscriber attaches are
     * not seen by that subscriber.
     */
    private final Subject<InlineActionType> tweetActionSubject;

    /**
     * Carries (action, deactivation type) pairs from deactivated clicks, with the same no-replay
     * behaviour as tweetActionSubject.
     */
    private final Subject<Pair<InlineActionType, String>> deactivatedActionSubject;
    /**
     * Read once in the constructor, so a later change to the feature value does not affect an
     * existing delegate.
     */
    private final boolean likeNudgeEnabled;

    /**
     * Holds the liked-tweet subscriptions made in setTweet. Once this is disposed on release,
     * RxJava disposes anything added later right away.
     */
    private final CompositeDisposable disposables;
    /**
     * Time from elapsedRealtime, which is monotonic, so changes to the wall clock do not move the
     * debounce window.
     */
    private long lastUpdateTimeMillis;

    public InlineActionBarViewDelegate(AsyncView<InlineActionBar> inlineActionBar,
            TweetActionHandler tweetViewActionHandler, TweetViewScreenshotSharer tweetViewScreenshotSharer,
            ReleaseCompletable releaseCompletable, LikeActionObserver likeActionObserver) {
        Intrinsics.checkNotNullParameter(inlineActionBar, "inlineActionBar");
        Intrinsics.checkNotNullParameter(tweetViewScreenshotSharer, "tweetViewScreenshotSharer");
        Intrinsics.checkNotNullParameter(releaseCompletable, "releaseCompletable");
        Intrinsics.checkNotNullParameter(likeActionObserver, "likeActionObserver");
        this.inlineActionBar = inlineActionBar;
        this.tweetViewActionHandler = tweetViewActionHandler;
        this.screenshotSharer = tweetViewScreenshotSharer;
        this.releaseCompletable = releaseCompletable;
        this.likeActionObserver = likeActionObserver;
        this.tweetActionSubject = PublishSubject.create();
        this.deactivatedActionSubject = PublishSubject.create();
        // The cast assumes the configuration returns a BooleanFeatureValue for this key; any other
        // type throws ClassCastException here.
        Object featureValue = FeatureConfigurationValue.of("soft_interventions_like_nudge_enabled").get();
        this.likeNudgeEnabled = ((BooleanFeatureValue) featureValue).isEnabled();
        this.disposables = new CompositeDisposable();
        // Starting the window at construction means a tweet shown right after creation is flagged
        // as not yet debounced.
        this.lastUpdateTimeMillis = SystemClock.elapsedRealtime();
        inlineActionBar.whenInflated(new Consumer<InlineActionBar>() {

            @Override
            public final void accept(final InlineActionBar inflatedActionBar) {
                // The screenshot sharer gets each click before any subscriber of the action stream
                // does.
                inflatedActionBar.setOnInlineActionClickListener(new InlineActionBar.OnInlineActionClickListener() {
                    @Override
                    public final void onInlineActionClick(InlineActionType tweetAction) {
                        Intrinsics.checkNotNullParameter(tweetAction, "tweetAction");
                        InlineActionBarViewDelegate.getScreenshotSharer(InlineActionBarViewDelegate.this)
                                .onInlineActionClick(inflatedActionBar, tweetAction);
                        InlineActionBarViewDelegate.getTweetActionSubject(InlineActionBarViewDelegate.this)
                                .onNext(tweetAction);
                    }
                });
                // Returns the handler's Single only when a tweet is bound, a handler exists and it
                // returns a non-null Single; otherwise resolves to true. Timeline context and
                // callbacks are passed as null here.
                inflatedActionBar.setOnInlineActionPreClickListener(new InlineActionBar.OnInlineActionPreClickListener() {
                    @Override
                    public final Single<Boolean> onInlineActionPreClick(InlineActionType tweetAction) {
                        Intrinsics.checkNotNullParameter(tweetAction, "tweetAction");
                        ContextualTweet tweet = InlineActionBarViewDelegate.getCurrentTweet(InlineActionBarViewDelegate.this);
                        if (tweet != null) {
                            Single<Boolean> singleOrError;
                            TweetActionHandler handler = InlineActionBarViewDelegate.getTweetViewActionHandler(InlineActionBarViewDelegate.this);
                            if (handler != null) {
                                singleOrError = handler.performAction(tweetAction, tweet, null, null);
                            } else {
                                singleOrError = null;
                            }
                            if (singleOrError != null) {
                                return singleOrError;
                            }
                        }
                        return Single.just(Boolean.TRUE);
                    }
                });
                // Both values are wrapped in one Pair so a single subject can carry them.
                inflatedActionBar.setDeactivatedInlineActionListener(new InlineActionBar.DeactivatedInlineActionListener() {

                    @Override
                    public final void onDeactivatedInlineActionClick(InlineActionType tweetAction, String deactivationType) {
                        Intrinsics.checkNotNullParameter(tweetAction, "tweetAction");
                        Intrinsics.checkNotNullParameter(deactivationType, "deactivationType");
                        InlineActionBarViewDelegate.getDeactivatedActionSubject(InlineActionBarViewDelegate.this)
                                .onNext(new Pair<InlineActionType, String>(tweetAction, deactivationType));
                    }
                });
            }
        });
        // On completion only the like subscriptions are disposed; the subjects and bar listeners
        // stay as they are.
        releaseCompletable.subscribe(new Action() {
            @Override
            public final void run() {
                InlineActionBarViewDelegate.getDisposables(InlineActionBarViewDelegate.this).dispose();
            }
        });
    }

    /**
     * Static accessors that let the anonymous listener classes in this delegate reach its private
     * fields.
     */
    public static final ContextualTweet getCurrentTweet(InlineActionBarViewDelegate delegate) {
        return delegate.currentTweet;
    }

    public static final Subject getDeactivatedActionSubject(InlineActionBarViewDelegate delegate) {
        return delegate.deactivatedActionSubject;
    }

    public static final AsyncView getInlineActionBar(InlineActionBarViewDelegate delegate) {
        return delegate.inlineActionBar;
    }

    public static final Subject getTweetActionSubject(InlineActionBarViewDelegate delegate) {
        return delegate.tweetActionSubject;
    }

    public static final CompositeDisposable getDisposables(InlineActionBarViewDelegate delegate) {
        return delegate.disposables;
    }

    public static final long getLastUpdateTimeMillis(InlineActionBarViewDelegate delegate) {
        return delegate.lastUpdateTimeMillis;
    }

    public static final TweetActionHandler getTweetViewActionHandler(InlineActionBarViewDelegate delegate) {
        return delegate.tweetViewActionHandler;
    }

    public static final TweetViewScreenshotSharer getScreenshotSharer(InlineActionBarViewDelegate delegate) {
        return delegate.screenshotSharer;
    }

    /**
     * Static bridge to isDebounceElapsed for the consumer built in setTweet.
     */
    public static final boolean hasDebounceElapsed(InlineActionBarViewDelegate delegate, long lastUpdateTimeMillis) {
        return delegate.isDebounceElapsed(lastUpdateTimeMillis);
    }

    /**
     * The comparison is inclusive. Example: with lastUpdateTimeMillis 1200, at 1650 the gap is
     * 450, so false; at 1700 the gap is 500, so true.
     */
    private final boolean isDebounceElapsed(long lastUpdateTimeMillis) {
        return SystemClock.elapsedRealtime() - lastUpdateTimeMillis >= DEBOUNCE_ACTION_MILLIS;
    }

    /**
     * The binder calls this before setTweet on every update. The hints reach the bar through a
     * RenderHintsApplier when whenInflated runs it.
     */
    public final void setRenderHints(InlineActionRenderHints renderHints) {
        Intrinsics.checkNotNullParameter(renderHints, "renderHints");
        this.inlineActionBar.whenInflated(new RenderHintsApplier(renderHints));
    }

    /**
     * Exposes the subject only as an Observable, so callers can subscribe but cannot emit.
     */
    public final Observable<Pair<InlineActionType, String>> getDeactivatedActionStream() {
        return this.deactivatedActionSubject;
    }

    public final Observable<InlineActionType> getTweetActionStream() {
        return this.tweetActionSubject;
    }

    public final void setTweet(final ContextualTweet tweet) {
        Intrinsics.checkNotNullParameter(tweet, "tweet");
        // Binding a different tweet restarts the debounce window.
        if (!Intrinsics.areEqual(tweet, this.currentTweet)) {
            this.lastUpdateTimeMillis = SystemClock.elapsedRealtime();
        }
        // The debounce check runs when this consumer runs and reads the field at that moment.
        // Example: tweet A bound at 1200 and drawn at once gives false. Rebinding the same A at
        // 1800 keeps the time at 1200, so the gap is 600 and showTweet gets true.
        this.inlineActionBar.whenInflated(new Consumer<InlineActionBar>() {

            @Override
            public final void accept(InlineActionBar bar) {
                ContextualTweet boundTweet = tweet;
                InlineActionBarViewDelegate delegate = InlineActionBarViewDelegate.this;
                bar.showTweet(boundTweet, InlineActionBarViewDelegate.hasDebounceElapsed(delegate, InlineActionBarViewDelegate.getLastUpdateTimeMillis(delegate)));
            }
        });
        // Each call adds its own subscription tied to the tweet given in that call; all of them
        // stay in disposables until release.
        if (this.likeNudgeEnabled) {
            this.disposables.add(this.likeActionObserver.observeLikedTweets().subscribe(new Consumer<ContextualTweet>() {

                @Override
                public final void accept(ContextualTweet likedTweet) {
                    Intrinsics.checkNotNullExpressionValue(likedTweet, "it");
                    // Matching uses getId(), so a different object for the same tweet still resets
                    // the bar.
                    if (likedTweet.getId() == tweet.getId()) {
                        // Resetting is queued through whenInflated like other bar changes, using
                        // the shared ActionBarResetter.
                        InlineActionBarViewDelegate.getInlineActionBar(InlineActionBarViewDelegate.this).whenInflated(ActionBarResetter.INSTANCE);
                    }
                }
            }));
        }
        // Assigned last so that the equality check above compares against the previously bound
        // tweet.
        this.currentTweet = tweet;
    }

    public final void setVisible(boolean visible) {
        // Acts on the container from getViewContainer directly rather than being queued through
        // whenInflated.
        View inlineActionBarContainer = this.inlineActionBar.getViewContainer();
        Intrinsics.checkNotNullExpressionValue(inlineActionBarContainer, "inlineActionBar.viewContainer");
        if (visible) {
            // GONE also frees the bar's layout space.
            inlineActionBarContainer.setVisibility(View.VISIBLE);
        } else {
            inlineActionBarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless the tooltip should show now. Otherwise it waits for a scroll in which
     * getLocalVisibleRect reports part of the bar visible, then shows the tooltip once and removes
     * its listener.
     */
    public final void showBookmarksTooltip(final ReplyContextTooltips tooltipController) {
        Intrinsics.checkNotNullParameter(tooltipController, "tooltipController");
        if (tooltipController.shouldShowTooltip("bookmarks_tooltip")) {
            // One Rect, reused by every scroll callback as the output of getLocalVisibleRect.
            final Rect bounds = new Rect();
            this.inlineActionBar.getViewTreeObserver()
                    .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            // Checked again on each scroll. While it is false the listener does
                            // nothing but stays registered.
                            if (tooltipController.shouldShowTooltip("bookmarks_tooltip")) {
                                if (InlineActionBarViewDelegate.getInlineActionBar(InlineActionBarViewDelegate.this).getLocalVisibleRect(bounds)) {
                                    tooltipController.showTooltip("bookmarks_tooltip");
                                    // Here `this` is the scroll listener itself, so only this
                                    // listener is removed.
                                    InlineActionBarViewDelegate.getInlineActionBar(InlineActionBarViewDelegate.this).getViewTreeObserver()
                                            .removeOnScrollChangedListener(this);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Only the bar is passed in; the implementation supplies the other constructor dependencies.
     */
    public interface Factory {
        InlineActionBarViewDelegate create(AsyncView<InlineActionBar> inlineActionBar);
    }

    /**
     * Has no members. The public constructor ignores its DefaultConstructorMarker and delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
