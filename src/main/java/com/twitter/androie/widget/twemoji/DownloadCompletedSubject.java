/*
 * Wraps a LocalBroadcastSignal tied to one fixed action string, so the font download worker can
 * send the completion signal and the font provider can observe it.
 */
package com.twitter.androie.widget.twemoji;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.LocalBroadcastSignal;

/**
 * Local broadcast signalling that the font download has completed.
 */
public class DownloadCompletedSubject extends LocalBroadcastSignal {

    public static final String DOWNLOAD_COMPLETED_ACTION = DownloadCompletedSubject.class.getName() + ".download_completed";

    public DownloadCompletedSubject(LocalBroadcastManager localBroadcaster, String action) {
        super(localBroadcaster, action);
    }

    /**
     * Every instance from here uses the process-wide LocalBroadcastManager and the same action
     * constant, so senders and observers match.
     */
    public static DownloadCompletedSubject create(Context context) {
        return new DownloadCompletedSubject(
                LocalBroadcastManager.getInstance(context),
                DOWNLOAD_COMPLETED_ACTION
        );
    }

}
