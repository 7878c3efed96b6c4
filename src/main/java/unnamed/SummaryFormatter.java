/*
 * Turns plain text into a span that starts an intent when clicked, so a summary can be shown as a
 * link.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

public final class SummaryFormatter {

  private SummaryFormatter() {
  }

  /** The text as a link that starts the intent. */
  public static CharSequence format(Context context, String text, Intent intent) {
    SpannableString link = new SpannableString(text);
    // The span covers the whole text from 0 to its length. Being exclusive at both ends, text
    // inserted just before or after it does not join the link.
    link.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        context.startActivity(intent);
      }
    }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return link;
  }
}
