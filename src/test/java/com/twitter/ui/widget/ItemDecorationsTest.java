package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemDecorationsTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private static GradientDrawable divider(int width, int height) {
    GradientDrawable divider = new GradientDrawable();
    divider.setSize(width, height);
    return divider;
  }

  /** Divides only after the first item. */
  private static AbstractDividerDecoration firstOnly(int orientation, GradientDrawable divider) {
    return new AbstractDividerDecoration(orientation, divider) {
      @Override
      public boolean shouldDrawDivider(int position) {
        return position == 0;
      }
    };
  }

  private RecyclerView list(RecyclerView.n decoration, int rows, boolean withLayoutManager) {
    RecyclerView list = new RecyclerView(context);
    list.setPadding(16, 0, 16, 0);
    if (withLayoutManager) {
      list.setLayoutManager(new RecyclerView.LayoutManager(RecyclerView.VERTICAL));
    }
    list.addItemDecoration(decoration);
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public int getItemCount() {
        return rows;
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(-1, 498));
        return new RecyclerView.ViewHolder(row) {
        };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 300, 1000);
    list.draw(new Canvas(Bitmap.createBitmap(300, 1000, Bitmap.Config.ARGB_8888)));
    return list;
  }

  @Test
  public void reservesSpaceAfterEveryItemAndDrawsOnlyAfterChosenOnes() {
    GradientDrawable divider = divider(0, 2);
    RecyclerView list = list(firstOnly(RecyclerView.VERTICAL, divider), 2, true);

    assertEquals(500, list.getChildAt(1).getTop());
    assertEquals(new Rect(16, 498, 284, 500), divider.getBounds());

    Rect horizontal = new Rect();
    firstOnly(RecyclerView.HORIZONTAL, divider(4, 0)).h(horizontal, null, null, null);
    assertEquals(new Rect(0, 0, 4, 0), horizontal);
  }

  @Test
  public void drawsNothingWithoutALayoutManager() {
    GradientDrawable divider = divider(0, 2);
    list(firstOnly(RecyclerView.VERTICAL, divider), 2, false);

    assertEquals(new Rect(), divider.getBounds());
  }

  @Test
  public void marginsTakeLeftRightTopBottom() {
    Rect margins = new Rect();
    new MarginItemDecoration(1, 1, 1, 1).setMargins(8, 16, 4, 2).h(margins, null, null, null);

    assertEquals(new Rect(8, 4, 16, 2), margins);
  }
}
