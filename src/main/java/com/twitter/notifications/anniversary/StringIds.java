package com.twitter.notifications.anniversary;

/**
 * Provides the default Strings as IDs
 * <p>
 * The logic for these strings can be found in the {@link AnniversaryView} class
 */
public final class StringIds {

    // default strings used when one of the text params is null
    public static final int defaultText = R.string.landing_view_text_placeholder;
    /**
     * Used only when an OpenComposer effect carries no text; the effect's cursor still applies.
     */
    public static final int defaultComposerText = R.string.landing_default_composer;
    public static final int defaultTitle = R.string.landing_title_placeholder;
}
