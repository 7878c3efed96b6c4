/*
 * Logs composer outcomes for the anniversary screen: each public method passes its own fixed
 * action word to report.
 */
package com.twitter.notifications.anniversary;

import android.util.Log;

import unnamed.EventNamespace;

/**
 * Reports what happens to the composer opened from the anniversary screen, under the screen's
 * namespace; the events go to the log.
 */
public class AnniversaryEventReporter {

    private static final String TAG = "AnniversaryEvents";

    private final EventNamespace namespace;

    public AnniversaryEventReporter(EventNamespace namespace) {
        this.namespace = namespace;
    }

    public void reportComposerOpened() {
        report("open");
    }

    public void reportComposerSucceeded() {
        report("success");
    }

    public void reportComposerCanceled() {
        report("cancel");
    }

    private void report(String action) {
        // Builds a namespace from the stored page and section plus composer and the action word,
        // for example cancel from reportComposerCanceled, and logs its string at info level under
        // TAG.
        Log.i(TAG, new EventNamespace(namespace.page, namespace.section, "composer", "", action).toString());
    }
}
