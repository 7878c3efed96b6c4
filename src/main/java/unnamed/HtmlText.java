/*
 * Turns an HTML string into styled text through the platform's Html parser.
 */
package unnamed;

import android.text.Html;

/**
 * Text with HTML markup.
 */
public final class HtmlText {

  private HtmlText() {
  }

  public static CharSequence parse(String html) {
    return Html.fromHtml(html);
  }
}
