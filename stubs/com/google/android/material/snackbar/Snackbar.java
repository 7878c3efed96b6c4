// Stand-in for Material Components' com.google.android.material.snackbar.Snackbar: a bar with a
// message and an action button, under Material's ids snackbar_text and snackbar_action.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

public class Snackbar {

  private final View view;

  private Snackbar(View view) {
    this.view = view;
  }

  /** A bar showing the text; the duration matters once it is shown, which nothing does here. */
  public static Snackbar make(View view, CharSequence text, int duration) {
    // Unlike Material's make, no suitable parent is looked for, so a view outside any layout
    // doesn't throw.
    Context context = view.getContext();
    LinearLayout layout = new LinearLayout(context);
    TextView message = new TextView(context);
    message.setId(R.id.snackbar_text);
    message.setText(text);
    layout.addView(message, new LinearLayout.LayoutParams(0, -2, 1f));
    Button action = new Button(context);
    action.setId(R.id.snackbar_action);
    action.setVisibility(View.GONE);
    layout.addView(action);
    return new Snackbar(layout);
  }

  public View getView() {
    return view;
  }
}
