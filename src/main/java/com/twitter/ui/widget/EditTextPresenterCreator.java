package com.twitter.ui.widget;

import android.view.View;
import android.widget.EditText;

import com.twitter.app.arch.base.ViewDelegate;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewCasts;
import unnamed.b4f;
import unnamed.o5f;

final class EditTextPresenterCreator extends o5f<ViewDelegate<? super EditTextViewState, EditTextIntent, EditTextEffect>> implements b4f<View, ViewDelegate<? super EditTextViewState, EditTextIntent, EditTextEffect>> {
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
