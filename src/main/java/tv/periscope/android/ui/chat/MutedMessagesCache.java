/*
 * Contract for tracking which chat messages are muted, keyed by message uuid, and which reporters
 * flagged each one. Defaults supplies a no-op implementation, reached through the Companion
 * constant.
 */
package tv.periscope.android.ui.chat;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.chatman.api.Reporter;

public interface MutedMessagesCache {
    public static final Defaults Companion = Defaults.INSTANCE;

    void addReporter(String uuid, Reporter reporter);

    Set<Reporter> getReporters(String uuid);

    boolean isMuted(String uuid);

    void mute(String uuid);

    void unmute(String uuid);

    public final class Defaults {
        static final Defaults INSTANCE = new Defaults();
        /**
         * Reports nothing as muted and returns a new empty set on each getReporters call. It
         * ignores mute, unmute and addReporter, yet the Kotlin parameter checks still throw on
         * null arguments.
         */
        private static final MutedMessagesCache NO_OP = new MutedMessagesCache() {
            @Override
            public Set<Reporter> getReporters(String uuid) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                return new HashSet<>();
            }

            @Override
            public boolean isMuted(String uuid) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                return false;
            }

            @Override
            public void unmute(String uuid) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
            }

            @Override
            public void mute(String uuid) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
            }

            @Override
            public void addReporter(String uuid, Reporter reporter) {
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                Intrinsics.checkNotNullParameter(reporter, "reporter");
            }
        };

        private Defaults() {
        }

        /**
         * Returns the same shared instance on every call.
         */
        public final MutedMessagesCache getNoOpCache() {
            return NO_OP;
        }
    }
}
