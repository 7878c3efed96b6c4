/*
 * Builds a ViewStubBinding that pairs TweetViewStubDelegate.instance with a
 * TweetViewViewStubDelegateBinder. The stub inflates the first time inflationPredicate returns
 * true for a view state and the delegate's getViewStub value.
 */
package com.twitter.tweetview.core.ui;

import android.view.ViewStub;

import com.twitter.tweetview.core.TweetViewState;
import com.twitter.tweetview.core.TweetViewViewModel;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import unnamed.TweetViewStubDelegate;
import unnamed.ViewStubBinding;

public final class TweetViewStubBinderFactory {

    public static final ViewStubBinding<ViewStub, TweetViewViewModel, TweetViewStubDelegate> createBinder(BiFunction<? super TweetViewState, ? super Integer, Boolean> inflationPredicate) {
        Intrinsics.checkNotNullParameter(inflationPredicate, "inflationPredicate");
        return new ViewStubBinding<ViewStub, TweetViewViewModel, TweetViewStubDelegate>(new TweetViewViewStubDelegateBinder(inflationPredicate), TweetViewStubDelegate.instance);
    }
}
