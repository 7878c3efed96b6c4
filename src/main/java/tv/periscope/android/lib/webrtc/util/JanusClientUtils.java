/*
 * Creates random transaction ids for Janus requests and matches replies against them through a
 * JanusTransactionIdCache. generateAndSaveTransactionId records each new id in the cache, and
 * recognizedTransactionId takes it out again, so its answer is whatever the cache's remove reports
 * for that id.
 */
package tv.periscope.android.lib.webrtc.util;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.android.lib.webrtc.janus.JanusTransactionIdCache;

import unnamed.JanusRole;
import unnamed.Strings;

public final class JanusClientUtils {
    public static final JanusClientUtils INSTANCE = new JanusClientUtils();

    private JanusClientUtils() {
    }

    public final String generateAndSaveTransactionId(JanusTransactionIdCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        // A new id is 12 characters from Strings.randomString, made by newTransactionId.
        String token = INSTANCE.newTransactionId();
        cache.add(token);
        return token;
    }

    public final boolean isPublisher(JanusRole role) {
        Intrinsics.checkNotNullParameter(role, "role");
        return role == JanusRole.PUBLISHER;
    }

    public final String newTransactionId() {
        String id = Strings.randomString(12);
        Intrinsics.checkNotNullExpressionValue(id, "Strings.randomString(Jan…tants.TRANSACTION_ID_LEN)");
        return id;
    }

    public final boolean recognizedTransactionId(String transactionId, JanusTransactionIdCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        // A null id returns false without touching the cache. Otherwise the id is removed, and the
        // result tells whether the cache held it.
        return transactionId != null && cache.remove(transactionId);
    }
}
