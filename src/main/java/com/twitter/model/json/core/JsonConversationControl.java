/*
 * Holds the Control value type, whose instances compare by their policy text.
 */
package com.twitter.model.json.core;

import java.util.Objects;

/**
 * Who may reply to a conversation.
 */
public class JsonConversationControl {

    public static class Control {
        /**
         * DEFAULT has a null policy, so any Control built with null equals it and shares its hash
         * code, 0.
         */
        public static final Control DEFAULT = new Control(null);

        public final String policy;

        public Control(String policy) {
            this.policy = policy;
        }

        @Override
        public boolean equals(Object other) {
            // Two Controls are equal exactly when their policies are equal, nulls included.
            return this == other || (other instanceof Control
                    && Objects.equals(policy, ((Control) other).policy));
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(policy);
        }
    }
}
