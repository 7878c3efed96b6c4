package com.twitter.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.preference.ListPreference;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.twitter.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final FrameLayout parent = new FrameLayout(activity);

  private static boolean titleIsSingleLine(View row) {
    return ((TextView) row.findViewById(android.R.id.title)).isSingleLine();
  }

  @Test
  public void summaryPlaceholderBecomesALinkOrGoes() {
    TwitterListPreference preference = new TwitterListPreference(activity);
    preference.setTitle("Personalized ads");
    preference.setSummary("Ads follow your interests. {{}}");
    View row = preference.getView(null, parent);
    Intent help = new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/ads"));

    PreferenceSummaries.bindSummaryIntent(activity, row, help);
    TextView summary = row.findViewById(android.R.id.summary);
    Spanned text = (Spanned) summary.getText();
    assertEquals("Ads follow your interests. Learn more", text.toString());
    assertTrue(summary.getMovementMethod() instanceof LinkMovementMethod);
    text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(summary);
    assertSame(help, shadowOf(activity).getNextStartedActivity());

    summary.setText("Learn more{{}}");
    PreferenceSummaries.clearSummaryPlaceholders(row);
    PreferenceSummaries.clearSummaryPlaceholders(null);
    assertEquals("Learn more", summary.getText().toString());
    assertFalse(titleIsSingleLine(row));
    assertTrue(titleIsSingleLine(new ListPreference(activity).getView(null, parent)));
  }

  @Test
  public void summaryAttributesDefaultToNone() {
    TypedArray given = activity.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.summaryLinkUri, "@string/summary_link_text")
        .addAttribute(R.attr.summaryLinkEnabled, "true").build(), R.styleable.PreferenceSummary);
    TypedArray absent = activity.obtainStyledAttributes(Robolectric.buildAttributeSet().build(),
        R.styleable.PreferenceSummary);

    assertEquals(R.string.summary_link_text, PreferenceSummaries.readResourceId(given));
    assertTrue(PreferenceSummaries.readFlag(given));
    assertEquals(0, PreferenceSummaries.readResourceId(absent));
    assertFalse(PreferenceSummaries.readFlag(absent));
  }

  @Test
  public void dropDownPicksItsValueFromTheSpinner() {
    int[] opened = {0};
    boolean[] intercept = {true};
    Spinner unbound = new Spinner(activity) {
      @Override
      public boolean performClick() {
        opened[0]++;
        return true;
      }
    };
    TwitterDropDownPreference preference =
        new TwitterDropDownPreference(activity, null, unbound, () -> intercept[0]);
    preference.onClick();
    intercept[0] = false;
    preference.onClick();
    assertEquals(1, opened[0]);

    preference.setEntries(new CharSequence[] {"Off", "On"});
    preference.setEntryValues(new CharSequence[] {"0", "1"});
    preference.setValue("1");
    preference.getView(null, parent);
    Spinner spinner = preference.getSpinner();
    assertEquals(2, spinner.getAdapter().getCount());
    assertEquals("On", spinner.getAdapter().getItem(1));
    assertEquals(1, spinner.getSelectedItemPosition());

    spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
    assertEquals("0", preference.getValue());
    preference.setOnPreferenceChangeListener((p, value) -> false);
    spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1);
    assertEquals("0", preference.getValue());
  }
}
