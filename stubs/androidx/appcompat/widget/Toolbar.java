// Stand-in for androidx.appcompat's Toolbar (an AAR, which Maven cannot put on the class path): a
// bar with a navigation button and a title, laid out from left to right.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public class Toolbar extends ViewGroup {

  private final ImageButton navigationButton;
  private final TextView titleView;

  public Toolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    navigationButton = new ImageButton(context);
    titleView = new TextView(context);
    addView(navigationButton);
    addView(titleView);
  }

  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  public CharSequence getTitle() {
    return titleView.getText();
  }

  public void setNavigationOnClickListener(View.OnClickListener listener) {
    navigationButton.setOnClickListener(listener);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    measureChildren(widthMeasureSpec, heightMeasureSpec);
    int height = Math.max(navigationButton.getMeasuredHeight(), titleView.getMeasuredHeight());
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Children are placed from x 0 with no padding and no right-to-left mirroring, unlike the
    // AppCompat Toolbar, which honours both.
    int x = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
      x += child.getMeasuredWidth();
    }
  }
}
