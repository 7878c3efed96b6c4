/*
 * Keeps a broadcast's contributors, keyed by user id, and reports their star total. A total set by
 * the caller wins over the sum of the cached contributors.
 */
package tv.periscope.android.ui.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.periscope.model.broadcast.Contributor;

public class ContributorCache {
    private final String broadcastId;
    /**
     * -1 means no total has been set. Calling setTotalStars(-1) also switches back to summing.
     */
    private long cachedTotalStars = -1;
    private final Map<String, Contributor> contributorsById;

    public ContributorCache(String broadcastId) {
        this.broadcastId = broadcastId;
        this.contributorsById = new HashMap<>();
    }

    private long sumContributedStars() {
        long stars = 0;
        for (Contributor contributor : this.contributorsById.values()) {
            stars += contributor.getContributedStars();
        }
        return stars;
    }

    public List<Contributor> getContributors() {
        // A copy, so callers cannot change the map through it. The order follows the HashMap.
        return new ArrayList<>(this.contributorsById.values());
    }

    public long getTotalStars() {
        long totalStars = this.cachedTotalStars;
        if (totalStars == -1) {
            // Example: contributors with 3 and 4 stars and no set total give 7. After
            // setTotalStars(20), the result is 20.
            return sumContributedStars();
        }
        return totalStars;
    }

    public boolean containsUser(String userId) {
        return this.contributorsById.containsKey(userId);
    }

    public void setTotalStars(long totalStars) {
        this.cachedTotalStars = totalStars;
    }

    public void addContributors(List<Contributor> contributorsArg) {
        for (Contributor contributor : contributorsArg) {
            // A repeated user id overwrites the earlier entry, so the last one wins.
            this.contributorsById.put(contributor.userId(), contributor);
        }
    }
}
