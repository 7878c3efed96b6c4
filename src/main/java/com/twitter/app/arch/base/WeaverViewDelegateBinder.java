package com.twitter.app.arch.base;

/**
 * The binder that view delegate binders are registered with.
 */
public final class WeaverViewDelegateBinder {
}
