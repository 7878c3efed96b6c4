/*
 * Kotlin function object that keeps only views whose id is not View.NO_ID (-1).
 * TweetViewViewDelegateImpl uses it so that only children it can address by id have their
 * visibility copied into a constraint set.
 */
package com.twitter.tweetview.core.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ValidIdPredicate extends Lambda implements Function1 {
    public static final ValidIdPredicate INSTANCE = new ValidIdPredicate();

    public final boolean hasValidId(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() != -1;
    }

    @Override
    public Object invoke(Object it) {
        return hasValidId((View)it);
    }

    ValidIdPredicate() {
        super(1);
    }
}
