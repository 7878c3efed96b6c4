package tv.periscope.android.lib.webrtc.util;

import tv.periscope.android.lib.webrtc.janus.JanusTransactionIdCache;

import unnamed.JanusRole;
import unnamed.Strings;
import unnamed.n5f;

public final class JanusClientUtils {
    public static final JanusClientUtils INSTANCE = new JanusClientUtils();

    private JanusClientUtils() {
    }

    /**
     * Creates a new id and records it in the cache, so a later reply carrying it passes
     * recognizedTransactionId.
     */
    public final String generateAndSaveTransactionId(JanusTransactionIdCache cache) {
        n5f.f(cache, "cache");
        String token = INSTANCE.newTransactionId();
        cache.add(token);
        return token;
    }

    public final boolean isPublisher(JanusRole role) {
        n5f.f(role, "role");
        return role == JanusRole.PUBLISHER;
    }

    public final String newTransactionId() {
        String id = Strings.randomString(12);
        n5f.e(id, "Strings.randomString(Jan…tants.TRANSACTION_ID_LEN)");
        return id;
    }

    public final boolean recognizedTransactionId(String transactionId, JanusTransactionIdCache cache) {
        n5f.f(cache, "cache");
        // A null id is rejected without touching the cache; otherwise the id is removed from the
        // cache as part of the check.
        return transactionId != null && cache.remove(transactionId);
    }
}
