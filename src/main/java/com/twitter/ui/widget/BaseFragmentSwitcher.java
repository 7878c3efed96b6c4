/*
 * Tracks the one ManagedFragment currently shown, plus page load states kept per account. The
 * constructor reattaches a fragment already held by the FragmentManager under one of the
 * subclass's tags. showFragment builds and shows a new fragment, records it, then clears that
 * page's cached load state. Child callbacks arrive at onChildStateChanged, which updates the
 * current fragment and forwards every code to the optional outside listener.
 */
package com.twitter.ui.widget;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.twitter.app.common.account.UserAccount;
import com.twitter.util.PageLoadState;
import com.twitter.util.user.UserIdentifier;

import java.util.Map;

import unnamed.MutableMaps;

/**
 * A FragmentSwitcher controls the lifecycle of displaying a fragment.
 */
public abstract class BaseFragmentSwitcher implements ManagedFragment.Listener {

    protected final Context context;
    protected UserAccount account;
    private ManagedFragment currentFragment;
    private final Map<UserIdentifier, Map<String, PageLoadState>> accountCaches = MutableMaps.create();
    private ManagedFragment.Listener listener;

    protected BaseFragmentSwitcher(Context context, UserAccount account, FragmentManager fm) {
        this.context = context;
        this.account = account;
        // getFragmentTags runs here, before the subclass constructor body, so its result must not
        // depend on subclass fields.
        attachExistingFragment(getFragmentTags(), fm);
    }

    protected abstract ManagedFragment.Builder createFragmentBuilder(String fragmentTag);

    protected abstract String[] getFragmentTags();

    protected abstract Map<String, PageLoadState> createAccountCache(
            UserIdentifier accountIdentifier);

    /**
     * Reads the current account on each call, so after setAccount lookups go to that account's
     * cache, which is created on first access; earlier caches stay in the map.
     */
    private Map<String, PageLoadState> getAccountCache() {
        final UserIdentifier accountIdentifier = account.getUserIdentifier();
        Map<String, PageLoadState> accountCache = accountCaches.get(accountIdentifier);
        if (accountCache == null) {
            accountCache = createAccountCache(accountIdentifier);
            accountCaches.put(accountIdentifier, accountCache);
        }
        return accountCache;
    }

    @Override
    public void onChildStateChanged(ManagedFragment fragment, int stateCode) {
        switch (stateCode) {
        // Code 2 drops the current fragment so hasFragment returns false, and code 1 pauses the
        // reporting fragment; other codes change nothing here but still reach the listener.
        case 2:
            currentFragment = null;
            break;
        case 1:
            fragment.setPaused(true);
            break;
        }
        if (listener != null) {
            listener.onChildStateChanged(fragment, stateCode);
        }
    }

    public void pauseCurrentFragment() {
        if (currentFragment != null) {
            currentFragment.setPaused(true);
        }
    }

    protected boolean hasLoadedPage(String page) {
        PageLoadState cacheEntry = getAccountCache().get(page);

        return cacheEntry != null && cacheEntry.isLoaded();
    }

    public boolean hasFragment() {
        return currentFragment != null;
    }

    protected void attachExistingFragment(String[] fragmentTags, FragmentManager fm) {
        // Tags are tried in the order getFragmentTags returns them; only the first tag with an
        // existing fragment is attached and given this switcher as listener.
        for (String fragmentTag : fragmentTags) {
            ManagedFragment fragment =
                (ManagedFragment) fm.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                fragment.setListener(this);
                setFragment(fragment);
                break;
            }
        }
    }

    public void setAccount(UserAccount account) {
        this.account = account;
    }

    protected void setFragment(ManagedFragment fragment) {
        currentFragment = fragment;
    }

    public void setListener(ManagedFragment.Listener listener) {
        this.listener = listener;
    }

    public void showFragment(String fragmentTag, FragmentManager fm) {
        ManagedFragment.Builder builder = createFragmentBuilder(fragmentTag);

        ManagedFragment fragment = builder.show(fm, fragmentTag);
        setFragment(fragment);

        clearPage(fragmentTag);
    }

    public void clearPage(String page) {
        PageLoadState entry = getAccountCache().get(page);
        if (entry != null) {
            entry.clear();
        }
    }

}
