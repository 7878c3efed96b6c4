/*
 * Re-exports view ids from the app's R class, so timeline widget code finds child views through
 * one shared set of constants.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Ids of the views the timeline widgets look up.
 */
public final class TimelineIds {

  /**
   * Each constant holds the same int as its R.id field, so it matches the ids set in the layouts.
   * Renaming an id in a layout means changing its reference here.
   */
  public static final int confirmation = R.id.confirmation;
  public static final int undo = R.id.undo;
  public static final int contentGroup = R.id.content_group;
  public static final int progressBar = R.id.progress_bar;
  public static final int bottomListContainer = R.id.bottom_list_container;
  public static final int feedbackItemLabel = R.id.feedback_item_label;
  public static final int promptIcon = R.id.prompt_icon;
  public static final int promptTitle = R.id.prompt_title;
  public static final int headerImage = R.id.header_image;
  public static final int headerBackground = R.id.header_background;
  public static final int primaryAction = R.id.primary_action;
  public static final int secondaryAction = R.id.secondary_action;

  private TimelineIds() {
  }
}
