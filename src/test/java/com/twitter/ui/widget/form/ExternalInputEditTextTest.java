package com.twitter.ui.widget.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.twitter.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalInputEditTextTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<String> calls = new ArrayList<>();

  private ExternalInputEditText field(int announcementResId) {
    activity.setContentView(R.layout.external_input_field);
    ExternalInputEditText field = activity.findViewById(R.id.external_input);
    field.setExternalInputViewDelegate(new ExternalInputEditText.ExternalInputDelegate() {
      @Override
      public void onDeactivate() {
        calls.add("deactivate");
      }

      @Override
      public void onActivate() {
        calls.add("activate");
      }

      @Override
      public int getAnnouncementResId() {
        return announcementResId;
      }
    });
    return field;
  }

  private List<String> announcements() {
    List<String> texts = new ArrayList<>();
    for (AccessibilityEvent event : shadowOf(activity.getSystemService(AccessibilityManager.class))
        .getSentAccessibilityEvents()) {
      if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
        texts.add(event.getText().get(0).toString());
      }
    }
    return texts;
  }

  @Test
  public void focusActivatesThePanelInsteadOfTheKeyboard() {
    shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
    InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
    ExternalInputEditText field = field(android.R.string.ok);
    keyboard.showSoftInput(field, 0);
    assertTrue(shadowOf(keyboard).isSoftInputVisible());

    field.requestFocus();
    assertFalse(shadowOf(keyboard).isSoftInputVisible());
    activity.findViewById(R.id.text_field).requestFocus();

    assertEquals(List.of("activate", "deactivate"), calls);
    assertEquals(List.of("OK opened", "OK closed"), announcements());
    assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    assertEquals("", field.getText().toString());
    assertEquals(InputType.TYPE_NULL, field.getInputType());
    assertFalse(field.isLongClickable());
  }

  @Test
  public void noAnnouncementWithoutAName() {
    shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
    field(0).requestFocus();

    assertEquals(List.of("activate"), calls);
    assertEquals(List.of(), announcements());
  }
}
