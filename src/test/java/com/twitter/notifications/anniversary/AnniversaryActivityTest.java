/*
 * Robolectric tests that launch the anniversary screen from an intent carrying content-view args
 * and check three things: what it renders, the composer intent its action button starts, and the
 * events it logs. start builds the args and drives the activity through setup. pressButton clicks
 * the action button and returns the intent started for a result. reported reads back, in order,
 * every message logged under the "AnniversaryEvents" tag. The last test checks the view state's
 * equality, its default and hash, and an eight-argument constructor that nulls some fields.
 */
package com.twitter.notifications.anniversary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.twitter.media.ui.fresco.FrescoMediaImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.ComposerActivity;
import unnamed.ComposerArgs;

@RunWith(RobolectricTestRunner.class)
public class AnniversaryActivityTest {

  /**
   * Fills every args field, including nulls, so each test controls exactly which values fall back
   * to placeholders. setup() runs create, start and resume, so the views are bound before any
   * assertion reads them.
   */
  private static AnniversaryActivity start(String title, String message, String action, String imageUrl,
      String text, int cursor) {
    AnniversaryContentViewArgs args = new AnniversaryContentViewArgs();
    args.title = title;
    args.message = message;
    args.action = action;
    args.imageUrl = imageUrl;
    args.text = text;
    args.cursor = cursor;
    // The extra is keyed by the args class's name; the activity has to find it under that key.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnniversaryActivity.class)
        .putExtra(AnniversaryContentViewArgs.class.getName(), args);
    return Robolectric.buildActivity(AnniversaryActivity.class, intent).setup().get();
  }

  /**
   * The click must end in startActivityForResult. If nothing was started, Robolectric returns null
   * here and reading .intent throws a NullPointerException.
   */
  private static Intent pressButton(Activity activity) {
    activity.findViewById(R.id.action_button).performClick();
    return shadowOf(activity).getNextStartedActivityForResult().intent;
  }

  /**
   * ShadowLog keeps entries for the whole test, so the list holds every event so far, oldest
   * first, and later assertions see earlier events too.
   */
  private static List<String> reported() {
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnniversaryEvents")) {
      events.add(item.msg);
    }
    return events;
  }

  @Test
  public void rendersPlaceholdersOpensTheComposerAndReportsItsResult() {
    // A null message and a null image URL take the placeholder and hidden-image paths; cursor 3
    // must reach the composer unchanged.
    AnniversaryActivity activity = start("T", null, "Go", null, null, 3);

    assertEquals("T", activity.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
    assertEquals(activity.getString(R.string.landing_view_text_placeholder),
        activity.<TextView>findViewById(R.id.message_textview).getText().toString());
    assertEquals("Go", activity.<TextView>findViewById(R.id.action_button).getText().toString());
    FrescoMediaImageView image = activity.findViewById(R.id.image_view);
    // Without an image URL the image view is hidden and never gets a request or a drawable.
    assertEquals(View.GONE, image.getVisibility());
    assertNull(image.getImageRequest());
    assertNull(image.getDrawable());

    Intent composer = pressButton(activity);
    assertEquals(ComposerActivity.class.getName(), composer.getComponent().getClassName());
    // Args text was null, so the composer is pre-filled with the default string. The cursor is
    // still passed through as 3, and the media extra is an empty list rather than absent.
    assertEquals(activity.getString(R.string.landing_default_composer),
        composer.getStringExtra(ComposerArgs.EXTRA_TEXT));
    assertEquals(3, composer.getIntExtra(ComposerArgs.EXTRA_CURSOR, -1));
    assertEquals(Collections.emptyList(), composer.getParcelableArrayListExtra(ComposerArgs.EXTRA_MEDIA));
    // RESULT_OK is logged as success. The second round returns code 1, which is not RESULT_OK, and
    // is logged as cancel; each press first logs an open event.
    shadowOf(activity).receiveResult(composer, Activity.RESULT_OK, null);
    shadowOf(activity).receiveResult(pressButton(activity), 1, null);

    assertEquals(List.of("connect:anniversary:composer::open", "connect:anniversary:composer::success",
        "connect:anniversary:composer::open", "connect:anniversary:composer::cancel"), reported());
    assertFalse(activity.isFinishing());
    // A click on the toolbar's first child finishes the activity.
    activity.<Toolbar>findViewById(R.id.toolbar).getChildAt(0).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void showsTheImageAndOpensTheComposerWithTheArgsTextAndImage() {
    // Here the title and action are null and everything else is set, which mirrors the first
    // test's fallbacks.
    AnniversaryActivity activity = start(null, "M", null, "https://e.x/a.png", "Hi!", 2);

    assertEquals(activity.getString(R.string.landing_title_placeholder),
        activity.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
    assertEquals("M", activity.<TextView>findViewById(R.id.message_textview).getText().toString());
    FrescoMediaImageView image = activity.findViewById(R.id.image_view);
    assertEquals(View.VISIBLE, image.getVisibility());
    // The image request keeps the URL text as given, and the composer gets the same URL parsed as
    // a Uri in its media list.
    assertEquals("https://e.x/a.png", image.getImageRequest().url);
    assertNotNull(image.getDrawable());

    Intent composer = pressButton(activity);
    assertEquals("Hi!", composer.getStringExtra(ComposerArgs.EXTRA_TEXT));
    assertEquals(2, composer.getIntExtra(ComposerArgs.EXTRA_CURSOR, -1));
    assertEquals(List.of(Uri.parse("https://e.x/a.png")),
        composer.getParcelableArrayListExtra(ComposerArgs.EXTRA_MEDIA));
  }

  @Test
  public void defaultStateHoldsNothingAndTheMaskDropsOnlyItsFields() {
    // The no-argument constructor equals the all-null state with cursor 0 and hashes to 0, so the
    // hash of an empty state is not random.
    assertEquals(new AnniversaryViewState(null, null, null, null, null, 0), new AnniversaryViewState());
    assertEquals(0, new AnniversaryViewState().hashCode());
    // Traced: the eight-argument call with ("a", "m", "b", "i", "t", 4, 5, null) yields a state
    // equal to (null, "m", null, "i", "t", 4). The first and third values are dropped, the rest
    // survive, and the trailing 5 and null leave no trace.
    assertEquals(new AnniversaryViewState(null, "m", null, "i", "t", 4),
        new AnniversaryViewState("a", "m", "b", "i", "t", 4, 5, null));
  }
}
