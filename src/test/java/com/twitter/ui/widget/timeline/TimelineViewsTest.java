/*
 * Robolectric tests for the timeline row views: DismissView, InlineDismissView, and the compact,
 * inline and header-image TimelinePromptView layouts bound from parsed JSON. The test class is
 * both dismiss and prompt listener and logs each callback as a string in events, so one ordered
 * list per test shows which clicks were routed and with which action data. Rows are inflated
 * without a parent, and clicks are driven with performClick.
 */
package com.twitter.ui.widget.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.twitter.app.R;
import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.model.json.common.JsonModelUtils;
import com.twitter.model.timeline.TimelineEntry;
import com.twitter.model.timeline.urt.TimelineMessagePrompt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class TimelineViewsTest
    implements InlineDismissView.DismissListener, TimelinePromptView.PromptActionListener {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<String> events = new ArrayList<>();

  /**
   * The cast to the caller's type is unchecked, so a layout of the wrong type fails at the
   * assignment.
   */
  private <T extends View> T inflate(int layout) {
    return (T) LayoutInflater.from(activity).inflate(layout, null);
  }

  /**
   * Hidden means GONE, not INVISIBLE.
   */
  private static void assertShown(boolean shown, View... views) {
    for (View view : views) {
      assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
    }
  }

  /**
   * Joins the label's text and content description so one string checks both.
   */
  private static String label(View item) {
    TextView label = item.findViewById(R.id.feedback_item_label);
    return label.getText() + "/" + label.getContentDescription();
  }

  @Override
  public void onFeedbackItemClicked(InlineDismissView view, TimelineEntry entry) {
    events.add(entry.text);
  }

  @Override
  public void onUndoClicked(InlineDismissView view, TimelineEntry entry) {
    events.add("undo " + entry.text);
  }

  @Override
  public void onPromptClicked(TimelinePromptView view) {
    events.add("prompt");
  }

  @Override
  public void onPrimaryActionClicked(TimelinePromptView view, String destination,
      String actionType, boolean hasIcon, Map<String, String> extras) {
    events.add(destination + " " + actionType + " " + hasIcon + " " + extras);
  }

  @Override
  public void onSecondaryActionClicked(TimelinePromptView view, String destination,
      String actionType, boolean hasIcon, Map<String, String> extras) {
    // Only the destination and hasIcon are recorded for secondary clicks.
    events.add("2nd " + destination + " " + hasIcon);
  }

  /**
   * The second field is the text with "!" appended, which lets the label checks show that the row
   * shows the entry's text as both label and description.
   */
  private static TimelineEntry action(String text, boolean showUndo, TimelineEntry... subactions) {
    return new TimelineEntry(text, text + "!", List.of(subactions), showUndo);
  }

  @Test
  public void dismissShowsTheConfirmationOrTheSpinnerWithUndoOnlyWhenLoaded() {
    DismissView view = inflate(R.layout.timeline_dismiss_row);
    TextView confirmation = view.findViewById(R.id.confirmation);
    View undo = view.findViewById(R.id.undo);
    View progress = view.findViewById(R.id.progress_bar);

    assertEquals(activity.getString(R.string.dismiss_confirmation), confirmation.getText());
    assertShown(true, confirmation);
    assertShown(false, undo, progress);
    // Outside a list the view is as tall as its content: the Group takes no space.
    view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
    assertEquals(view.getChildAt(0).getMeasuredHeight(), view.getMeasuredHeight());
    // While loading, the spinner replaces the confirmation, and undo stays hidden even though it
    // was requested. Undo appears once loading ends.
    view.setIsLoading(true);
    view.setUndoVisible(true);
    assertShown(false, confirmation, undo);
    assertShown(true, progress);
    view.setIsLoading(false);
    assertShown(true, undo);
  }

  @Test
  public void inlineDismissListsFeedbackForwardsClicksAndSurvivesRecreation() {
    InlineDismissView view = inflate(R.layout.timeline_inline_dismiss_row);
    View undo = view.findViewById(R.id.undo);
    view.setDismissListener(this);
    // Before any feedback action is set, the spinner shows, and the undo click records nothing.
    assertShown(true, view.findViewById(R.id.progress_bar));
    undo.performClick();

    TimelineEntry first = action("Not interested", false);
    // "Why" has showUndo set and two subactions, which become the two rows of the bottom list.
    view.setCurrentFeedbackAction(action("Why", true, first, action("Show fewer", false)));
    View item = view.getBottomListContainer().getChildAt(0);
    View item2 = view.getBottomListContainer().getChildAt(1);
    assertEquals("Show fewer/Show fewer", label(item2));
    assertShown(true, item2, undo);
    item.performClick();
    // The clicked row reports its entry and hides its background.
    assertFalse(item.getBackground().isVisible());
    undo.performClick();
    TimelineEntry later = action("Later", false, first);
    // "Later" has one subaction, so the second row is hidden and a click on it records nothing.
    view.setCurrentFeedbackAction(later);
    assertShown(false, item2);
    item2.performClick();
    assertEquals(List.of("Not interested", "undo Why"), events);

    SparseArray<Parcelable> state = new SparseArray<>();
    // Restoring the saved state into a freshly inflated row brings back "Later": undo hidden,
    // because "Later" does not set showUndo, and its one row relabelled.
    view.saveHierarchyState(state);
    InlineDismissView recreated = inflate(R.layout.timeline_inline_dismiss_row);
    recreated.restoreHierarchyState(state);
    assertEquals(later, recreated.getFeedbackAction());
    assertShown(false, recreated.findViewById(R.id.undo));
    assertEquals("Not interested/Not interested",
        label(recreated.getBottomListContainer().getChildAt(0)));
  }

  /**
   * A shared primary-action JSON fragment whose extras parse to {k=v}.
   */
  private static final String FOLLOW = "\"primaryAction\":{\"text\":\"Follow topics\","
      + "\"destination\":\"topics\",\"actionType\":\"navigate\",\"extras\":{\"k\":\"v\"}}";

  /** Binds the prompt that the program's parser reads from {"content":json}, then taps it. */
  private TimelinePromptView prompt(int layout, String json) {
    TimelinePromptView view = inflate(layout);
    view.setPromptActionListener(this);
    view.bind(JsonModelUtils.parseString("{\"content\":" + json + "}", TimelineMessagePrompt.class));
    // Clicks go in a fixed order (primary, secondary, whole view), and that order is what the
    // expected event lists follow.
    view.findViewById(R.id.primary_action).performClick();
    view.findViewById(R.id.secondary_action).performClick();
    view.performClick();
    return view;
  }

  private static String texts(View view) {
    return ((TextView) view.findViewById(R.id.prompt_title)).getText() + "/"
        + ((TextView) view.findViewById(R.id.primary_action)).getText() + "/"
        + ((TextView) view.findViewById(R.id.secondary_action)).getText();
  }

  @Test
  public void promptsFromJsonShowTheirTextsAndRouteClicksWithTheButtonsAction() {
    // The compact prompt's secondary action has no destination, so it logs null; both its actions
    // report hasIcon true.
    View compact = prompt(R.layout.timeline_compact_prompt_row, "{\"compactPrompt\":{"
        + "\"title\":\"Find your people\"," + FOLLOW
        + ",\"secondaryAction\":{\"text\":\"Not now\",\"actionType\":\"dismiss\"}}}");
    View inline = prompt(R.layout.timeline_inline_prompt_row, "{\"inlinePrompt\":{" + FOLLOW + "}}");
    inline.findViewById(R.id.primary_action).setTag("not an action");
    // The inline prompt logs only one primary click, with hasIcon false, across its two primary
    // clicks; the second follows the tag being replaced with a non-action. Its secondary and
    // whole-view clicks record nothing, and its missing title and secondary text show as empty.
    inline.findViewById(R.id.primary_action).performClick();

    assertEquals("Find your people/Follow topics/Not now", texts(compact));
    assertEquals("/Follow topics/", texts(inline));
    assertShown(true, compact.findViewById(R.id.prompt_icon));
    assertEquals(List.of("topics navigate true {k=v}", "2nd null true", "prompt",
        "topics navigate false {k=v}"), events);
  }

  @Test
  public void headerImagePromptShowsItsColourAndAPlaceholderForItsFirstImage() {
    // Two header images are given, but only the first is requested.
    TimelinePromptView view = prompt(R.layout.timeline_header_image_prompt_row,
        "{\"headerImagePrompt\":{\"title\":\"Find your people\",\"header\":{"
        + "\"backgroundColor\":{\"argb\":-14835214},\"images\":["
        + "{\"url\":\"https://example.invalid/h.png\",\"width\":1200,\"height\":600},"
        + "{\"url\":\"https://example.invalid/2.png\",\"width\":1,\"height\":1}]},"
        + FOLLOW + "}}");
    FrescoMediaImageView image = view.findViewById(R.id.header_image);
    View background = view.findViewById(R.id.header_background);
    // Height 0 is UNSPECIFIED, so the image sizes itself from the first image's 1200 by 600 shape:
    // half as tall as it is wide.
    view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0);

    assertEquals(0xFF1DA1F2, ((ColorDrawable) background.getBackground()).getColor());
    assertEquals("https://example.invalid/h.png", image.getImageRequest().url);
    // A placeholder drawable is set before any image loads.
    assertNotNull(image.getDrawable());
    assertEquals(image.getMeasuredWidth() / 2, image.getMeasuredHeight());
    assertShown(true, image, view.findViewById(R.id.prompt_icon));
    assertEquals("Find your people/Follow topics/", texts(view));
    // With no secondary action in the JSON, the secondary click records nothing.
    assertEquals(List.of("topics navigate true {k=v}", "prompt"), events);

    // Rebinding with an empty header resets the background to transparent and hides the image.
    view.bind(JsonModelUtils.parseString("{\"content\":{\"headerImagePrompt\":{}}}",
        TimelineMessagePrompt.class));
    assertEquals(Color.TRANSPARENT, ((ColorDrawable) background.getBackground()).getColor());
    assertShown(false, image);
  }
}
