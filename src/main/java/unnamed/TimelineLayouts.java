/*
 * Re-exports the layout ids that timeline widgets inflate: a dismiss view, its feedback item, and
 * three prompt styles, namely compact, header image and inline.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Layouts of the timeline widgets.
 */
public final class TimelineLayouts {

  public static final int dismissView = R.layout.dismiss_view;
  public static final int dismissFeedbackItem = R.layout.dismiss_feedback_item;
  public static final int compactPrompt = R.layout.compact_prompt;
  public static final int headerImagePrompt = R.layout.header_image_prompt;
  public static final int inlinePrompt = R.layout.inline_prompt;

  private TimelineLayouts() {
  }
}
