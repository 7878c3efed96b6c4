package com.twitter.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.n;

import com.twitter.app.common.account.UserAccount;
import com.twitter.util.PageLoadState;
import com.twitter.util.user.UserIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BaseFragmentSwitcherTest {

  private final n fm = new n();
  private final List<Object> changes = new ArrayList<>();

  /** Switches between pages "a" and "b"; each account starts with "a" loaded. */
  private class PageSwitcher extends BaseFragmentSwitcher {

    PageSwitcher(UserAccount account) {
      super(null, account, fm);
    }

    @Override
    protected ManagedFragment.Builder createFragmentBuilder(String fragmentTag) {
      return new ManagedFragment.Builder().setListener(this);
    }

    @Override
    protected String[] getFragmentTags() {
      return new String[] {"a", "b"};
    }

    @Override
    protected Map<String, PageLoadState> createAccountCache(UserIdentifier accountIdentifier) {
      Map<String, PageLoadState> cache = new HashMap<>();
      cache.put("a", new PageLoadState(true));
      return cache;
    }
  }

  @Test
  public void reattachesAFragmentLeftInTheManagerAndForgetsItOnceGone() {
    ManagedFragment left = new ManagedFragment.Builder().show(fm, "b");
    PageSwitcher switcher = new PageSwitcher(new UserAccount(new UserIdentifier(1)));
    switcher.setListener((fragment, code) -> changes.add(code));
    assertTrue(switcher.hasFragment());

    left.dismiss();

    assertFalse(switcher.hasFragment());
    assertEquals(null, fm.j0("b"));
    assertEquals(List.of(2), changes);
  }

  @Test
  public void showsAPageOnceLoadedPerAccountAndPausesOnRequest() {
    PageSwitcher switcher = new PageSwitcher(new UserAccount(new UserIdentifier(1)));
    assertFalse(switcher.hasFragment());
    assertTrue(switcher.hasLoadedPage("a"));
    assertFalse(switcher.hasLoadedPage("zzz"));
    switcher.clearPage("zzz");

    switcher.showFragment("a", fm);
    ManagedFragment shown = (ManagedFragment) fm.j0("a");
    assertTrue(switcher.hasFragment());
    assertFalse(switcher.hasLoadedPage("a"));
    switcher.setAccount(new UserAccount(new UserIdentifier(2)));
    assertTrue(switcher.hasLoadedPage("a"));
    switcher.setAccount(new UserAccount(new UserIdentifier(1)));
    assertFalse(switcher.hasLoadedPage("a"));

    switcher.onChildStateChanged(shown, 1);
    assertTrue(shown.isPaused());
    assertTrue(switcher.hasFragment());
    shown.dismiss();
    assertFalse(switcher.hasFragment());
  }
}
