/*
 * Keeps the latest TweetViewState in a BehaviorSubject. setViewState pushes a state, getViewState
 * reads the latest, and setActivated derives a new state from the current one and pushes it.
 */
package com.twitter.tweetview.core;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import unnamed.SchedulerProvider;

/**
 * Holds a tweet row's state; its binders get the current state and each new one, on the main
 * thread, whichever thread they subscribe on.
 */
public class TweetViewViewModel {

    private final BehaviorSubject<TweetViewState> states = BehaviorSubject.create();

    public Observable<TweetViewState> observeViewState() {
        // hide() stops callers from casting back to the subject and pushing states themselves.
        return states.hide().observeOn(SchedulerProvider.mainThread());
    }

    /** The current state, or null before the first. */
    public TweetViewState getViewState() {
        return states.getValue();
    }

    /** Makes the state the current one. */
    public void setViewState(TweetViewState state) {
        // RxJava 2 rejects null items, so passing a null state throws here.
        states.onNext(state);
    }

    /** Activates or deactivates the row; without a state there is nothing to change. */
    public void setActivated(boolean activate) {
        TweetViewState state = getViewState();
        if (state != null) {
            // A new state is pushed even when activate equals the current value, so observers see
            // an update either way.
            setViewState(new TweetViewState(state.getTweet(), state.isHidden(), activate, state.getLayoutState(),
                    state.getTimelineContext()));
        }
    }
}
