package tv.periscope.chatman.api;

/**
 * Someone who reported a chat message.
 */
public final class Reporter {
}
