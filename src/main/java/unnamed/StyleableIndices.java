/*
 * Re-exports two attribute indices into the PreferenceSummary styleable array, for reading a
 * summary link's uri and its enabled flag from typed attributes.
 */
package unnamed;

import com.twitter.app.R;

/**
 * Indices of the preference summary attributes in R.styleable.PreferenceSummary.
 */
public final class StyleableIndices {

  /** A string resource holding the uri the summary links to. */
  public static final int summaryResourceIndex = R.styleable.PreferenceSummary_summaryLinkUri;
  /** Whether the summary shows the link. */
  public static final int summaryFlagIndex = R.styleable.PreferenceSummary_summaryLinkEnabled;

  private StyleableIndices() {
  }
}
