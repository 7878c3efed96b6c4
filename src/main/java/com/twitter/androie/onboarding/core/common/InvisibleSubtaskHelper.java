/*
 * Decides by type alone whether a subtask is invisible; a null subtask is never invisible, since
 * instanceof is false for null.
 */
package com.twitter.androie.onboarding.core.common;

import unnamed.InvisibleSubtask;
import unnamed.Subtask;

/**
 * Tells the subtasks that show no screen of their own.
 */
public class InvisibleSubtaskHelper {

    public static boolean isInvisibleSubtask(Subtask subtask) {
        return subtask instanceof InvisibleSubtask;
    }
}
