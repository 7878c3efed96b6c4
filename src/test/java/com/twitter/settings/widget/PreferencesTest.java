/*
 * Tests two settings widgets. The first is the summary helpers: they turn a "{{}}" placeholder
 * into a "Learn more" link that starts a given intent, or strip it, and TwitterListPreference lets
 * its title wrap while a plain ListPreference keeps one line. The second is
 * TwitterDropDownPreference, which opens a spinner on click unless a supplied check intercepts,
 * and takes its value from the spinner's selection subject to the change listener.
 */
package com.twitter.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final FrameLayout parent = new FrameLayout(activity);

  private static TextView text(View row, int id) {
    return row.findViewById(id);
  }

  @Test
  public void summaryPlaceholderBecomesALinkOrGoesAndTitlesWrap() {
    TwitterListPreference preference = new TwitterListPreference(activity);
    preference.setSummary("Ads follow your interests. {{}}");
    // A null convertView makes the preference inflate a fresh row into parent.
    View row = preference.getView(null, parent);
    Intent help = new Intent(Intent.ACTION_VIEW);

    // Traced: "Ads follow your interests. {{}}" becomes "Ads follow your interests. Learn more",
    // with a clickable span on the link text. Clicking the span starts exactly the intent passed
    // in (assertSame), not a copy.
    PreferenceSummaries.bindSummaryIntent(activity, row, help);
    TextView summary = text(row, android.R.id.summary);
    Spanned link = (Spanned) summary.getText();
    assertEquals("Ads follow your interests. Learn more", link.toString());
    link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(summary);
    assertSame(help, shadowOf(activity).getNextStartedActivity());

    summary.setText("Learn more{{}}");
    // Clearing strips only the placeholder, so "Learn more{{}}" is left as "Learn more".
    PreferenceSummaries.clearSummaryPlaceholders(row);
    assertEquals("Learn more", summary.getText().toString());
    assertFalse(text(row, android.R.id.title).isSingleLine());
    assertTrue(text(new ListPreference(activity).getView(null, parent), android.R.id.title)
        .isSingleLine());
  }

  @Test
  public void dropDownPicksItsValueFromTheSpinner() {
    // One-element arrays let the anonymous spinner and the lambda change values the test reads
    // afterwards.
    int[] opened = {0};
    boolean[] intercept = {true};
    // This spinner only counts clicks; the pre-increment makes each call return true.
    Spinner unbound = new Spinner(activity) {
      @Override
      public boolean performClick() {
        return ++opened[0] > 0;
      }
    };
    TwitterDropDownPreference preference =
        new TwitterDropDownPreference(activity, null, unbound, () -> intercept[0]);
    // While the supplier returns true the click is intercepted and the spinner stays shut. Once it
    // returns false the click opens it, so exactly one open is counted.
    preference.onClick();
    intercept[0] = false;
    preference.onClick();
    assertEquals(1, opened[0]);

    preference.setEntries(new CharSequence[] {"Off", "On"});
    preference.setEntryValues(new CharSequence[] {"0", "1"});
    preference.setValue("1");
    preference.getView(null, parent);
    Spinner spinner = preference.getSpinner();
    // After getView binds the row, the spinner shows the entry whose value is "1", which is
    // position 1.
    assertEquals(1, spinner.getSelectedItemPosition());

    // Selecting position 0 stores its value "0".
    spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
    assertEquals("0", preference.getValue());
    preference.setOnPreferenceChangeListener((p, value) -> false);
    // Once the change listener returns false, selecting position 1 is vetoed and the value stays
    // "0".
    spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
    assertEquals("0", preference.getValue());
  }
}
