/*
 * Checks how BaseFragmentSwitcher tracks its fragments and per-account load state, using a
 * PageSwitcher subclass that shares one FragmentManager with the test. PageSwitcher offers tags
 * "a" and "b", builds fragments that report back to the switcher, and seeds each new account cache
 * with "a" marked loaded. The single test runs in order: it adopts a fragment shown before
 * construction, forgets it once dismissed, handles an unknown tag, switches accounts, and forwards
 * a child state code to the listener.
 */
package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.twitter.app.common.account.UserAccount;
import com.twitter.util.PageLoadState;
import com.twitter.util.user.UserIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BaseFragmentSwitcherTest {

  /**
   * Shared with the switcher so that fragments the test shows or dismisses directly are the ones
   * the switcher sees.
   */
  private final FragmentManager fm = new FragmentManager();

  private class PageSwitcher extends BaseFragmentSwitcher {

    PageSwitcher() {
      super(null, new UserAccount(new UserIdentifier(1)), fm);
    }

    @Override
    protected ManagedFragment.Builder createFragmentBuilder(String fragmentTag) {
      // Registering the switcher as listener is what routes a child's state changes back through
      // onChildStateChanged.
      return new ManagedFragment.Builder().setListener(this);
    }

    @Override
    protected String[] getFragmentTags() {
      return new String[] {"a", "b"};
    }

    @Override
    protected Map<String, PageLoadState> createAccountCache(UserIdentifier accountIdentifier) {
      return new HashMap<>(Map.of("a", new PageLoadState(true)));
    }
  }

  @Test
  public void reattachesShowsLoadedPagesPerAccountAndForgetsGoneFragments() {
    ManagedFragment left = new ManagedFragment.Builder().show(fm, "b");
    PageSwitcher switcher = new PageSwitcher();
    List<Integer> changes = new ArrayList<>();
    switcher.setListener((fragment, code) -> changes.add(code));
    // The "b" fragment shown before the switcher existed is picked up at construction.
    assertTrue(switcher.hasFragment());
    left.dismiss();
    assertFalse(switcher.hasFragment());
    assertNull(fm.findFragmentByTag("b"));

    assertFalse(switcher.hasLoadedPage("zzz"));
    switcher.clearPage("zzz");
    switcher.showFragment("a", fm);
    ManagedFragment shown = (ManagedFragment) fm.findFragmentByTag("a");
    // Under the first account "a" is not yet loaded, while the cache created for account 2 reports
    // it loaded.
    assertFalse(switcher.hasLoadedPage("a"));
    switcher.setAccount(new UserAccount(new UserIdentifier(2)));
    assertTrue(switcher.hasLoadedPage("a"));
    switcher.onChildStateChanged(shown, 1);
    assertTrue(shown.isPaused());
    assertTrue(switcher.hasFragment());
    // The listener got code 2 first, and then the code 1 passed to onChildStateChanged.
    assertEquals(List.of(2, 1), changes);
  }
}
