/*
 * Shared function that builds the EditText presenter for a view: invoke rejects null, narrows the
 * view to EditText through ViewCasts.cast and returns a new EditTextPresenter on every call.
 * EditTextModule.Bindings hands INSTANCE to ViewDelegateBinders.create.
 */
package com.twitter.ui.widget;

import android.view.View;
import android.widget.EditText;

import com.twitter.app.arch.base.ViewDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewCasts;

final class EditTextPresenterCreator extends Lambda<ViewDelegate<? super EditTextViewState, EditTextIntent, EditTextEffect>> implements Function1<View, ViewDelegate<? super EditTextViewState, EditTextIntent, EditTextEffect>> {
    public static final EditTextPresenterCreator INSTANCE = new EditTextPresenterCreator();

    EditTextPresenterCreator() {
        super(1);
    }

    @Override
    public final ViewDelegate<EditTextViewState, EditTextIntent, EditTextEffect> invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new EditTextPresenter((EditText) ViewCasts.cast(view));
    }
}
