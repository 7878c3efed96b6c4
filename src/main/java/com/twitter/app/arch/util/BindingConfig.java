/*
 * Holds binding options only; the private constructor keeps the outer class from being made.
 */
package com.twitter.app.arch.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a view is bound to its view model.
 */
public final class BindingConfig {

    private BindingConfig() {
    }

    /**
     * Options of a binding. Made with Kotlin's default-argument constructor: bit 1 of the mask
     * leaves the scope at its default, null (the binding lives as long as its view).
     */
    public static final class Options {

        public final Object scope;

        public Options(Object scope, int defaultsMask, DefaultConstructorMarker marker) {
            // Mask 1 gives null even when a scope is passed; mask 0 keeps the passed scope, and
            // the other bits are ignored.
            this.scope = (defaultsMask & 1) != 0 ? null : scope;
        }
    }
}
