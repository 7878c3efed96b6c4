package com.twitter.ui.widget.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.twitter.app.R;
import com.twitter.model.timeline.TimelineEntry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class DismissViewTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final List<Object> events = new ArrayList<>();

  private <T extends View> T inflate(int layout) {
    return (T) LayoutInflater.from(activity).inflate(layout, null);
  }

  private static void assertShown(View view, boolean shown) {
    assertEquals(shown ? View.VISIBLE : View.GONE, view.getVisibility());
  }

  private static CharSequence label(View item, boolean description) {
    TextView label = item.findViewById(R.id.feedback_item_label);
    return description ? label.getContentDescription() : label.getText();
  }

  private static TimelineEntry action(String text, boolean showUndo, TimelineEntry... subactions) {
    return new TimelineEntry(text, text + ", thanks", List.of(subactions), showUndo);
  }

  @Test
  public void showsTheConfirmationOrTheSpinnerWithUndoOnlyWhenLoaded() {
    DismissView view = inflate(R.layout.timeline_dismiss_row);
    View confirmation = view.findViewById(R.id.confirmation);
    View undo = view.findViewById(R.id.undo);
    View progress = view.findViewById(R.id.progress_bar);

    assertEquals(activity.getString(R.string.dismiss_confirmation),
        ((TextView) confirmation).getText().toString());
    assertShown(confirmation, true);
    assertShown(undo, false);
    assertShown(progress, false);

    view.setIsLoading(true);
    view.setUndoVisible(true);
    assertShown(confirmation, false);
    assertShown(undo, false);
    assertShown(progress, true);
    view.setIsLoading(false);
    assertShown(undo, true);
  }

  @Test
  public void listsFeedbackActionsForwardsClicksAndKeepsTheActionAcrossRecreation()
      throws Exception {
    InlineDismissView view = inflate(R.layout.timeline_inline_dismiss_row);
    view.setDismissListener(new InlineDismissView.DismissListener() {
      @Override
      public void onFeedbackItemClicked(InlineDismissView v, TimelineEntry entry) {
        events.add(entry.text);
      }

      @Override
      public void onUndoClicked(InlineDismissView v, TimelineEntry entry) {
        events.add("undo " + entry.text);
      }
    });
    assertShown(view.findViewById(R.id.progress_bar), true);
    view.findViewById(R.id.undo).performClick();

    TimelineEntry first = action("Not interested", false);
    view.setCurrentFeedbackAction(action("Why", true, first, action("Show fewer", false)));
    View item = view.getBottomListContainer().getChildAt(0);
    View item2 = view.getBottomListContainer().getChildAt(1);
    assertEquals("Not interested", label(item, true));
    assertEquals("Show fewer", label(item2, false).toString());
    assertShown(item2, true);
    assertShown(view.findViewById(R.id.undo), true);
    item.performClick();
    assertFalse(item.getBackground().isVisible());
    view.findViewById(R.id.undo).performClick();

    TimelineEntry later = action("Later", false, first);
    view.setCurrentFeedbackAction(later);
    assertShown(item2, false);
    assertNull(item2.getTag());
    item2.performClick();
    assertEquals(List.of("Not interested", "undo Why"), events);

    SparseArray<Parcelable> state = new SparseArray<>();
    view.saveHierarchyState(state);
    Parcelable saved = state.get(R.id.inline_dismiss_view);
    Parcel parcel = Parcel.obtain();
    saved.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Field creator = saved.getClass().getField("CREATOR");
    creator.setAccessible(true);
    state.put(R.id.inline_dismiss_view,
        ((Parcelable.Creator<Parcelable>) creator.get(null)).createFromParcel(parcel));
    InlineDismissView recreated = inflate(R.layout.timeline_inline_dismiss_row);
    recreated.restoreHierarchyState(state);
    assertEquals(later, recreated.getFeedbackAction());
    assertShown(recreated.findViewById(R.id.undo), false);
    assertEquals("Not interested",
        label(recreated.getBottomListContainer().getChildAt(0), false).toString());
  }
}
