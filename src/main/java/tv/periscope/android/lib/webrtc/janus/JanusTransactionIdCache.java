/*
 * A concurrent set of ids: add returns false for an id already present, and remove returns false
 * for one that is absent.
 */
package tv.periscope.android.lib.webrtc.janus;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ids of the Janus transactions still waiting for a reply.
 */
public class JanusTransactionIdCache {
    private final Set<String> ids = ConcurrentHashMap.newKeySet();

    public boolean add(String transactionId) {
        return ids.add(transactionId);
    }

    public boolean remove(String transactionId) {
        return ids.remove(transactionId);
    }
}
