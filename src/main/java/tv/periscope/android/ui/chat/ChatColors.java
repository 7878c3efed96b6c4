/*
 * Colour resource ids for default and muted chat text, gathered in one uninstantiable holder.
 */
package tv.periscope.android.ui.chat;

/**
 * Colour resources of chat rows.
 */
final class ChatColors {
    static final int normalText = R.color.chat_text_default;
    static final int mutedText = R.color.chat_text_muted;

    private ChatColors() {
    }
}
