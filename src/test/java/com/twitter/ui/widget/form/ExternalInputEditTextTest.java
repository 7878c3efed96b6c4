/*
 * Checks that focusing an ExternalInputEditText activates an external panel instead of the soft
 * keyboard, using the test class itself as the delegate that logs activate and deactivate calls.
 * focusedAndLeft focuses the field and then moves focus away, before appending the text of every
 * accessibility announcement sent. The announcement resource id comes from panelName. With the
 * platform's OK string the field announces an opened and a closed message, and with 0 it announces
 * nothing. Key presses are consumed without changing the text.
 */
package com.twitter.ui.widget.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
public class ExternalInputEditTextTest implements ExternalInputEditText.ExternalInputDelegate {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<String> calls = new ArrayList<>();
  /**
   * Returned as the announcement resource id; 0 means no panel name.
   */
  private int panelName;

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
    return panelName;
  }

  private ExternalInputEditText focusedAndLeft(int panelName) {
    this.panelName = panelName;
    // Accessibility is switched on so that announcements are sent and kept by the shadow manager.
    shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
    activity.setContentView(R.layout.external_input_field);
    ExternalInputEditText field = activity.findViewById(R.id.external_input);
    field.setExternalInputViewDelegate(this);
    field.requestFocus();
    activity.findViewById(R.id.text_field).requestFocus();
    // Announcements are appended after both delegate calls, so in the calls list they always
    // follow activate and deactivate, whatever their real timing.
    for (AccessibilityEvent event : shadowOf(activity.getSystemService(AccessibilityManager.class))
        .getSentAccessibilityEvents()) {
      if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
        calls.add(event.getText().get(0).toString());
      }
    }
    return field;
  }

  @Test
  public void focusActivatesThePanelInsteadOfTheKeyboard() {
    InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
    // The keyboard is shown first, so the later check proves that focusing the field hides it.
    keyboard.showSoftInput(activity.getWindow().getDecorView(), 0);
    ExternalInputEditText field = focusedAndLeft(android.R.string.ok);

    assertFalse(shadowOf(keyboard).isSoftInputVisible());
    assertEquals(List.of("activate", "deactivate", "OK opened", "OK closed"), calls);
    // The key event is reported as handled, yet no character reaches the field.
    assertTrue(field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    assertEquals("", field.getText().toString());
  }

  @Test
  public void noAnnouncementWithoutAPanelName() {
    focusedAndLeft(0);

    assertEquals(List.of("activate", "deactivate"), calls);
  }
}
