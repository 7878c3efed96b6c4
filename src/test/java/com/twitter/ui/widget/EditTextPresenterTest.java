package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.twitter.app.arch.base.ViewDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextPresenterTest {

  private final EditText editText = new EditText(RuntimeEnvironment.getApplication());

  @SuppressWarnings("unchecked")
  private final ViewDelegate<EditTextViewState, EditTextIntent, EditTextEffect> presenter =
      (ViewDelegate<EditTextViewState, EditTextIntent, EditTextEffect>)
          EditTextPresenterBinderProvider.providePresenterBinder().create(editText);

  @Test
  public void fillsAnEmptyFieldFromStateAndReportsEachNewText() {
    List<String> typed = new ArrayList<>();
    presenter.userIntents().subscribe(
        intent -> typed.add(((EditTextIntent.TextChanged) intent).getText()));

    presenter.render(new EditTextViewState(""));
    presenter.render(new EditTextViewState("hello"));
    presenter.render(new EditTextViewState("bye"));
    editText.setText("hello");
    editText.setText("hello!");

    assertEquals("hello!", editText.getText().toString());
    assertEquals(List.of("hello", "hello!"), typed);
  }

  @Test
  public void setTextEffectReplacesTheTextUnlessNullOrUnchanged() {
    editText.setText("hello");
    editText.setSelection(2);

    presenter.handleEffect(new EditTextEffect.SetText(null));
    presenter.handleEffect(new EditTextEffect.SetText("hello"));
    assertEquals(2, editText.getSelectionStart());

    presenter.handleEffect(new EditTextEffect.SetText("bye"));
    presenter.render(new EditTextViewState(""));
    assertEquals("bye", editText.getText().toString());
  }
}
