package tv.periscope.android.ui.chat;

import unnamed.EventStream;
import unnamed.Signal;

/**
 * The chat the viewer is in: its state and its events.
 */
public interface ChatSession {
    int getMessageCount();

    boolean isComposing();

    EventStream<Signal> messageSentEvents();

    /**
     * True when the viewer starts composing a message, false when they stop.
     */
    EventStream<Boolean> composingChanges();
}
