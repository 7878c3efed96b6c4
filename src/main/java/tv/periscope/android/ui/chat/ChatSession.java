/*
 * Read access to the viewer's chat: the message count and composing flag, plus Rx streams of sent
 * messages and composing changes.
 */
package tv.periscope.android.ui.chat;

import io.reactivex.Observable;

import unnamed.Signal;

/**
 * The chat the viewer is in: its state and its events.
 */
public interface ChatSession {
    int getMessageCount();

    boolean isComposing();

    Observable<Signal> messageSentEvents();

    /**
     * True when the viewer starts composing a message, false when they stop.
     */
    Observable<Boolean> composingChanges();
}
