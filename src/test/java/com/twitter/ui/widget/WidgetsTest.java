/*
 * Robolectric tests for several widget helpers: divider and margin item decorations on a real
 * RecyclerView, a button row holder, the shared TypefaceCache and the text views using it, the
 * edit text presenter, popup sizing, a rounded label span, and snackbar styling. TypefaceCache
 * keeps a static singleton, so it is cleared by reflection before each test and again mid-test
 * wherever a fresh cache is needed. Without that, a cache built under one configuration or feature
 * flag would carry into the next test.
 */
package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.twitter.app.R;
import com.twitter.app.arch.base.ViewDelegate;
import com.twitter.util.config.FeatureConfig;
import com.twitter.util.errorreporter.ReportedErrors;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class WidgetsTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final GradientDrawable divider = new GradientDrawable();

  @Before
  public void startWithoutTypefaceCache() throws Exception {
    dropTypefaceCache();
  }

  // Nulls the private static "instance" field so the next getInstance call builds a new cache from
  // the context it is given.
  private static void dropTypefaceCache() throws Exception {
    Field instance = TypefaceCache.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  // Offsets apply to every item, but drawing happens only below position 0, so the divider's
  // bounds show where the single drawn divider went.
  private AbstractDividerDecoration afterFirst(int orientation) {
    return new AbstractDividerDecoration(orientation, divider) {
      @Override
      public boolean shouldDrawDivider(int position) {
        return position == 0;
      }
    };
  }

  // Two rows 498 px tall in a list 300 px wide with 16 px side padding, measured, laid out and
  // drawn into a bitmap so the decoration's draw pass really runs. Without a layout manager no
  // rows are laid out.
  private RecyclerView list(RecyclerView.ItemDecoration decoration, boolean withLayoutManager) {
    RecyclerView list = new RecyclerView(activity);
    list.setPadding(16, 0, 16, 0);
    if (withLayoutManager) {
      list.setLayoutManager(new RecyclerView.LayoutManager(RecyclerView.VERTICAL));
    }
    list.addItemDecoration(decoration);
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public int getItemCount() {
        return 2;
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(activity);
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, 498));
        return new RecyclerView.ViewHolder(row) { };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 300, 1000);
    list.draw(new Canvas(Bitmap.createBitmap(300, 1000, Bitmap.Config.ARGB_8888)));
    return list;
  }

  @Test
  public void dividersTakeSpaceAfterEveryItemAndAreDrawnAfterChosenOnes() {
    divider.setSize(0, 2);
    RecyclerView list = list(afterFirst(RecyclerView.VERTICAL), true);

    // The first row's 498 px plus the 2 px divider offset puts the second row at 500.
    assertEquals(500, list.getChildAt(1).getTop());
    // The divider spans the padded width, 16 to 300 - 16 = 284, and runs from 498 down by its 2 px
    // height.
    assertEquals(new Rect(16, 498, 284, 500), divider.getBounds());

    divider.setSize(4, 0);
    // The bounds are reset so that the empty-bounds check below proves nothing was drawn.
    divider.setBounds(0, 0, 0, 0);
    Rect offsets = new Rect();
    AbstractDividerDecoration decoration = afterFirst(RecyclerView.HORIZONTAL);

    // In horizontal orientation the offset goes on the right and equals the divider's intrinsic
    // width of 4; null parent, view and state are accepted here.
    decoration.getItemOffsets(offsets, null, null, null);
    assertEquals(new Rect(0, 0, 4, 0), offsets);
    list(decoration, false);
    assertEquals(new Rect(), divider.getBounds());
    // setMargins replaces the constructor's ones, and the arguments map in order to left, right,
    // top, bottom: (8, 16, 4, 2) gives Rect(8, 4, 16, 2).
    new MarginItemDecoration(1, 1, 1, 1).setMargins(8, 16, 4, 2).getItemOffsets(offsets, null, null, null);
    assertEquals(new Rect(8, 4, 16, 2), offsets);
  }

  @Test
  public void buttonRowDrivesItsButton() {
    TwitterButton button = (TwitterButton) LayoutInflater.from(activity)
        .inflate(R.layout.button_row, null).findViewById(R.id.button);
    // The internal hooks are no-ops, so the text and click listener reach the button only through
    // the holder's own setters.
    ButtonViewHolder holder = new ButtonViewHolder((View) button.getParent()) {
      @Override
      public TwitterButton getButton() {
        return button;
      }

      @Override
      public void setTextInternal(CharSequence buttonText) {
      }

      @Override
      public void setClickListenerInternal(View.OnClickListener listener) {
      }
    };
    int[] clicks = {0};

    holder.setButtonText("Follow");
    holder.setButtonEnabled(false);
    holder.setButtonClickListener(v -> clicks[0]++);
    // The click still arrives even though the button was disabled first.
    holder.clickButton();

    assertEquals("Follow", button.getText().toString());
    assertEquals(1, clicks[0]);
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void typefacesTakeTheStylesSetOnALargeScreen() {
    TypefaceCache cache = TypefaceCache.getInstance(activity);

    // With the xhdpi qualifier and no custom_fonts_enabled flag, a null face maps to regular and a
    // bold serif face maps to the cache's own bold. Under the flag in the next test, the same bold
    // serif face comes back unchanged.
    assertSame(cache.regular, cache.resolveTypeface(null, true));
    assertSame(cache.bold, cache.resolveTypeface(Typeface.create("serif", Typeface.BOLD), true));
  }

  @Test
  public void appFontsLoadForEachStyleWhileDefaultFontViewsKeepTheSystemOnes() throws Exception {
    // The flag is cleared again at the end so that later tests see the default.
    FeatureConfig.getInstance().set("custom_fonts_enabled", true);
    // Collects reported errors: none are expected while the fonts load normally, and two once the
    // restricted context is used.
    ReportedErrors reported = ReportedErrors.listen();
    ActivityController<Activity> firstScreen = Robolectric.buildActivity(Activity.class).setup();
    WeakReference<Activity> firstActivity = new WeakReference<>(firstScreen.get());
    TypefaceCache cache = TypefaceCache.getInstance(firstScreen.get());
    Typeface bold = Typeface.create("serif", Typeface.BOLD);

    assertSame(cache.bold, cache.getTypeface(Typeface.BOLD));
    // An unknown style such as 42 falls back to the regular face.
    assertSame(cache.regular, cache.getTypeface(42));
    assertSame(bold, cache.resolveTypeface(bold, true));
    assertNotEquals(Typeface.SANS_SERIF, cache.regular);
    assertSame(cache.regular, new TypefacesTextView(activity, null).getTypeface());
    assertSame(Typeface.DEFAULT, new DefaultFontTextView(activity, null, 0).getTypeface());
    assertTrue(reported.errors.isEmpty());
    // The shared cache keeps no screen alive once it is destroyed.
    firstScreen.destroy();
    firstScreen = null;
    // Up to 50 collections 10 ms apart give the weak reference about half a second to clear; if
    // the cache held the activity strongly, it would not clear at all.
    for (int i = 0; i < 50 && firstActivity.get() != null; i++) {
      System.gc();
      Thread.sleep(10);
    }
    assertNull(firstActivity.get());
    // The thin face still resolves to a non-default face after the activity that built the cache
    // is gone.
    assertNotEquals(Typeface.SANS_SERIF, cache.getThin());

    dropTypefaceCache();
    cache = TypefaceCache.getInstance(
        activity.createPackageContext(activity.getPackageName(), Context.CONTEXT_RESTRICTED));
    assertSame(Typeface.SANS_SERIF, cache.regular);
    assertEquals(2, reported.errors.size());
    reported.close();
    FeatureConfig.getInstance().set("custom_fonts_enabled", null);
  }

  @Test
  public void editTextFillsAnEmptyFieldFromStateTypingAndEffects() {
    EditText editText = new EditText(activity);
    ViewDelegate presenter =
        EditTextPresenterBinderProvider.providePresenterBinder().create(editText);
    List<String> typed = new ArrayList<>();
    presenter.userIntents().subscribe(
        intent -> typed.add(((EditTextIntent.TextChanged) intent).getText()));

    presenter.render(new EditTextViewState(""));
    presenter.render(new EditTextViewState("hello"));
    presenter.render(new EditTextViewState("bye"));
    editText.setText("hello");
    // The cursor is parked at 2 so the check below shows that an effect repeating the current text
    // leaves the selection alone.
    editText.setSelection(2);
    presenter.handleEffect(new EditTextEffect.SetText(null));
    presenter.handleEffect(new EditTextEffect.SetText("hello"));
    assertEquals(2, editText.getSelectionStart());
    presenter.handleEffect(new EditTextEffect.SetText("hello!"));

    assertEquals("hello!", editText.getText().toString());
    // Only texts from the field's own changes are collected, cast to TextChanged.
    assertEquals(List.of("hello", "hello!"), typed);
  }

  @Test
  @Config(qualifiers = "w600dp-h1920dp-mdpi")
  public void popupTakesSeventyPercentOfTheDisplayOnATablet() {
    // At mdpi, 1 dp is 1 px, so the display is 1920 px tall and 70% of that is 1344. The 600 dp
    // width is what counts as a tablet.
    assertEquals(1344, new PopupSizeHelper().getPopupMaxHeight(activity));
    assertTrue(new PopupSizeHelper().isTablet(activity));
  }

  @Test
  public void roundedSpanReservesAndDrawsATrimmedLabel() {
    TextPaint paint = new TextPaint();
    float text = paint.measureText("NEW");
    RectF label = new RectF();
    float[] textX = {0};
    RoundedBackgroundSpan span =
        new RoundedBackgroundSpan(Color.WHITE, Color.BLUE, 4, 6, 2, 0, 4, 4);

    // The width reserved for the span is the measured width of the trimmed "NEW" plus 2 + 12 + 4 +
    // 4, not the width of the padded seven-character range.
    assertEquals((int) (text + 2 + 12 + 4 + 4), span.getSize(paint, "  NEW  ", 0, 7, null));
    // The stub canvas stores the round rect's left, top and right, plus its paint colour in the
    // bottom slot. For drawText it stores the x only when the drawn string is exactly "NEW", and
    // -1 otherwise.
    span.draw(new Canvas() {
      @Override
      public void drawRoundRect(RectF rect, float rx, float ry, Paint p) {
        label.set(rect.left, rect.top, rect.right, p.getColor());
      }

      @Override
      public void drawText(String s, int start, int end, float x, float y, Paint p) {
        textX[0] = s.equals("NEW") ? x : -1;
      }
    }, "  NEW  ", 0, 7, 10, 0, 20, 30, paint);

    // With x at 10, the label starts at 14, sits at -3, is text + 12 + 2 wide and is filled with
    // BLUE. The text starts at 21, and the paint is left holding WHITE.
    assertEquals(new RectF(14, -3, 14 + text + 12 + 2, Color.BLUE), label);
    assertEquals(21f, textX[0], 0f);
    assertEquals(Color.WHITE, paint.getColor());
  }

  @Test
  public void snackbarIsStyledAndDropsItsBottomPaddingOverAShortAnchor() {
    View anchor = new View(activity);
    // A 100 px anchor is far shorter than the display; the second case makes the anchor the full
    // display height.
    anchor.layout(0, 0, 100, 100);
    View view = SnackbarHelper.makeSnackbarWithText(activity, anchor, "Saved", -1).getView();
    TextView message = view.findViewById(R.id.snackbar_text);
    TextView action = view.findViewById(R.id.snackbar_action);

    assertEquals("Saved", message.getText().toString());
    assertSame(TypefaceCache.getInstance(activity).regular, message.getTypeface());
    assertEquals(activity.getColor(R.color.snackbar_text), message.getCurrentTextColor());
    assertEquals(activity.getColor(R.color.snackbar_action), action.getCurrentTextColor());
    assertEquals(activity.getColor(R.color.snackbar_background),
        ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
    assertEquals(0, padAndApplyInsets(view));

    anchor.layout(0, 0, 100, activity.getResources().getDisplayMetrics().heightPixels);
    View full = SnackbarHelper.makeSnackbar(activity, anchor, R.string.undo, 0).getView();
    assertEquals(24, padAndApplyInsets(full));
  }

  // Sets a 24 px bottom padding, applies empty window insets, and returns the padding that
  // remains. It returns 0 over the short anchor and 24 over the full-height one.
  private static int padAndApplyInsets(View view) {
    view.setPadding(0, 0, 0, 24);
    view.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
    return view.getPaddingBottom();
  }
}
