/*
 * Checks that the star total is summed from the contributors until setTotalStars gives a value,
 * and is summed again once a negative value is set.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import tv.periscope.model.broadcast.Contributor;

public class ContributorCacheTest {

  @Test
  public void totalSumsEachContributorOnceUntilATotalIsSet() {
    ContributorCache cache = new ContributorCache("b1");
    cache.addContributors(List.of(new Contributor("u1", 5), new Contributor("u2", 7)));
    assertEquals(12, cache.getTotalStars());
    assertTrue(cache.containsUser("u1"));
    assertFalse(cache.containsUser("u3"));

    cache.addContributors(List.of(new Contributor("u1", 10)));
    // u1 now counts 10 instead of 5, which gives 10 + 7 = 17, and u1 stays a single entry.
    assertEquals(17, cache.getTotalStars());
    assertEquals(2, cache.getContributors().size());

    cache.setTotalStars(100);
    assertEquals(100, cache.getTotalStars());
    cache.setTotalStars(-1);
    assertEquals(17, cache.getTotalStars());
  }
}
