/*
 * Immutable: four public final fields fixed once by the constructor, with no validation;
 * TweetViewState holds one as its layout state.
 */
package com.twitter.ui.view;

/**
 * How a tweet row is laid out: the constraint set it asks for (0 for none) and whether its layout
 * is disabled, with two hints for its action bar.
 */
public final class ViewLayoutState {

    public final int constraintSetId;
    public final boolean disabled;
    public final boolean c;
    public final boolean l;

    public ViewLayoutState(int constraintSetId, boolean disabled, boolean c, boolean l) {
        this.constraintSetId = constraintSetId;
        this.disabled = disabled;
        this.c = c;
        this.l = l;
    }
}
