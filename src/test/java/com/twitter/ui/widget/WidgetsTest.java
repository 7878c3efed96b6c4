package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.twitter.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void buttonRowDrivesItsButton() {
    View row = LayoutInflater.from(activity).inflate(R.layout.button_row, null);
    ButtonViewHolder holder = new ButtonViewHolder(row) {
      @Override
      public TwitterButton getButton() {
        return row.findViewById(R.id.button);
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
    holder.clickButton();
    holder.setButtonAppearance2(android.R.style.TextAppearance_Large);

    assertEquals("Follow", holder.getButton().getText().toString());
    assertFalse(holder.getButton().isEnabled());
    assertEquals(1, clicks[0]);
    assertEquals(22f * activity.getResources().getDisplayMetrics().scaledDensity,
        holder.getButton().getTextSize(), 0.01f);
  }

  @Test
  @Config(qualifiers = "w600dp-h1920dp-mdpi")
  public void popupTakesSeventyPercentOfTheDisplayOnATablet() {
    PopupSizeHelper helper = new PopupSizeHelper();

    assertEquals(1344, helper.getPopupMaxHeight(activity));
    assertTrue(helper.isTablet(activity));
  }

  @Test
  public void popupSeesAPhone() {
    assertFalse(new PopupSizeHelper().isTablet(activity));
  }

  @Test
  public void roundedSpanReservesAndDrawsATrimmedLabel() {
    RoundedBackgroundSpan span =
        new RoundedBackgroundSpan(Color.WHITE, Color.BLUE, 4, 6, 2, 0, 4, 4);
    TextPaint paint = new TextPaint();
    float text = paint.measureText("NEW");
    RectF[] label = new RectF[1];
    float[] textX = new float[1];
    Canvas canvas = new Canvas() {
      @Override
      public void drawRoundRect(RectF rect, float rx, float ry, Paint p) {
        label[0] = new RectF(rect);
        assertEquals(Color.BLUE, p.getColor());
      }

      @Override
      public void drawText(String s, int start, int end, float x, float y, Paint p) {
        assertEquals("NEW", s);
        textX[0] = x;
      }
    };

    assertEquals((int) (text + 2 + 12 + 4 + 4), span.getSize(paint, "  NEW  ", 0, 7, null));
    span.draw(canvas, "  NEW  ", 0, 7, 10, 0, 20, 30, paint);

    assertEquals(new RectF(14, -3, 14 + text + 12 + 2, label[0].bottom), label[0]);
    assertEquals(21f, textX[0], 0f);
    assertEquals(Color.WHITE, paint.getColor());
    assertEquals(Paint.Style.FILL, paint.getStyle());
  }

  @Test
  public void snackbarIsStyledAndDropsItsBottomPaddingOverAShortAnchor() {
    View anchor = new View(activity);
    anchor.layout(0, 0, 100, 100);
    Snackbar snackbar =
        SnackbarHelper.makeSnackbarWithText(activity, anchor, "Saved", Snackbar.LENGTH_SHORT);
    View view = snackbar.getView();
    TextView message = view.findViewById(R.id.snackbar_text);
    TextView action = view.findViewById(R.id.snackbar_action);

    assertEquals("Saved", message.getText().toString());
    assertSame(TypefaceCache.getInstance(activity).regular, message.getTypeface());
    assertEquals(activity.getColor(R.color.snackbar_text), message.getCurrentTextColor());
    assertEquals(activity.getColor(R.color.snackbar_action), action.getCurrentTextColor());
    assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.snackbar_text_size),
        action.getTextSize(), 0f);
    assertEquals(activity.getColor(R.color.snackbar_background),
        ((GradientDrawable) view.getBackground()).getColor().getDefaultColor());
    view.setPadding(0, 0, 0, 24);
    view.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
    assertEquals(0, view.getPaddingBottom());

    anchor.layout(0, 0, 100, activity.getResources().getDisplayMetrics().heightPixels);
    View full = SnackbarHelper.makeSnackbar(activity, anchor, R.string.undo, 0).getView();
    full.setPadding(0, 0, 0, 24);
    full.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
    assertEquals(24, full.getPaddingBottom());
  }
}
