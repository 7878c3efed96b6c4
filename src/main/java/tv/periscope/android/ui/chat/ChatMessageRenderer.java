/*
 * Marker interface that fixes RendererAdapter.Renderer to the chat Message type.
 */
package tv.periscope.android.ui.chat;

import tv.periscope.android.view.RendererAdapter;
import tv.periscope.model.chat.Message;

public interface ChatMessageRenderer extends RendererAdapter.Renderer<Message> {
}
