/*
 * Connects an EditText to the view-state, intent and effect contract. render hands each new state
 * to a StateDiff, whose callback for the text property only fills an empty field. handleEffect
 * applies SetText effects through updateText, which skips null or identical text. userIntents
 * turns text changes into TextChanged intents; since setText also fires text changes, text written
 * by either path is reported when it differs from the last emitted string.
 */
package com.twitter.ui.widget;

import android.widget.EditText;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.twitter.app.arch.base.ViewDelegate;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

import unnamed.StateDiff;
import unnamed.StateDiffs;

public final class EditTextPresenter implements ViewDelegate<EditTextViewState, EditTextIntent, EditTextEffect> {
    private final EditText editText;
    private final StateDiff<EditTextViewState> state;

    public EditTextPresenter(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.editText = editText;

        this.state = StateDiffs.create(new Function1() {
            public final void bind(StateDiff.Builder<EditTextViewState> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                receiver.watch(new KProperty1[]{TextStateProperty.INSTANCE}, new Function1() {
                    public final void sync(EditTextViewState receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$receiver");

                        // Only fill in the state's text while the field is still empty
                        CharSequence currentText = editText.getText();
                        // Text already in the field is never overwritten by a render, and an empty
                        // state text leaves the field alone.
                        if (currentText == null || currentText.length() == 0) {
                            CharSequence newText = receiver.getText();
                            if (newText != null && newText.length() != 0) {
                                editText.setText(receiver.getText());
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        sync((EditTextViewState) o);
                        return kotlin.Unit.INSTANCE;
                    }
                });
            }

            @Override
            public Object invoke(Object obj) {
                bind((StateDiff.Builder) obj);
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    private final void updateText(String text) {
        // Skipping identical text avoids a setText that would reset the cursor and fire a
        // redundant text change.
        if (text == null || Intrinsics.areEqual(text, editText.getText().toString())) {
            return;
        }

        editText.setText(text);
    }

    @Override
    public void handleEffect(EditTextEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (effect instanceof EditTextEffect.SetText) {
            updateText(((EditTextEffect.SetText)effect).getText());
        }
    }

    @Override
    public void render(EditTextViewState newState) {
        Intrinsics.checkNotNullParameter(newState, "state");
        this.state.update(newState);
    }

    @Override
    public Observable<EditTextIntent> userIntents() {
        // skipInitialValue drops the value emitted on subscribe, so the starting text is not
        // reported as an edit; distinctUntilChanged drops repeats of the same string before
        // mapping to TextChanged.
        Observable intents = RxTextView.textChanges(editText).skipInitialValue()
                .map(new FunctionAdapter(CharSequenceToString.INSTANCE))
                .distinctUntilChanged()
                .map(new FunctionAdapter(TextChangedMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(intents, "editText.textChanges()\n \u2026tTextIntent::TextChanged)");
        return intents;
    }
}
