/*
 * Manages three tooltips tied to the current account, built on BaseFragmentSwitcher. The same
 * three names serve as the fragment tags, as the keys of the per-account flag map from
 * createAccountCache, and as the cases of createFragmentBuilder, so adding a tooltip means adding
 * its name in all three places. Callers check shouldShowTooltip and then call showTooltip.
 * showTooltip hands the name and the stored FragmentManager to the base class.
 */
package com.twitter.tweetview.core.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.twitter.app.common.account.UserAccount;
import com.twitter.tweetview.core.TooltipColors;
import com.twitter.tweetview.core.TooltipStrings;
import com.twitter.tweetview.core.ViewIds;
import com.twitter.ui.widget.BaseFragmentSwitcher;
import com.twitter.ui.widget.TooltipFragment;
import com.twitter.util.PageLoadState;
import com.twitter.util.UserScopedFlag;
import com.twitter.util.user.UserIdentifier;

import java.util.HashMap;
import java.util.Map;

public class ReplyContextTooltips extends BaseFragmentSwitcher {

    private final FragmentManager fragmentManager;
    /**
     * Returned as the fragment tags. Each entry must also be a key in createAccountCache and a
     * case in createFragmentBuilder.
     */
    public static final String[] tooltipNames = new String[] {
        "persistent_reply_reply_context_tooltip",
        "focal_tweet_reply_context_tooltip",
        "bookmarks_tooltip"
    };


    public ReplyContextTooltips(Context context, FragmentManager fragmentManager, UserAccount account) {
        super(context, account, fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected Map<String, PageLoadState> createAccountCache(UserIdentifier identifier) {
        // Each tooltip name maps to a UserScopedFlag created with that same name and the given
        // user identifier, so every user gets a separate flag per tooltip.
        HashMap<String, PageLoadState> accountCache = new HashMap<String, PageLoadState>();
        accountCache.put(
                "focal_tweet_reply_context_tooltip",
                UserScopedFlag.create("focal_tweet_reply_context_tooltip", identifier)
        );
        accountCache.put(
                "persistent_reply_reply_context_tooltip",
                UserScopedFlag.create("persistent_reply_reply_context_tooltip", identifier)
        );
        accountCache.put(
                "bookmarks_tooltip",
                UserScopedFlag.create("bookmarks_tooltip", identifier)
        );
        return accountCache;
    }

    @Override
    protected TooltipFragment.Builder createFragmentBuilder(String page) {
        TooltipFragment.Builder fragmentBuilder;
        int tooltipId;
        int anchorViewId;
        int arrowColor;
        // Any name other than the three known ones throws IllegalStateException, so tags and cache
        // keys must stay in step with these cases. The two reply tooltips share the reply arrow
        // color; bookmarks has its own.
        switch (page) {
            case "persistent_reply_reply_context_tooltip":
                tooltipId = TooltipStrings.persistent_reply_tooltip;
                anchorViewId = ViewIds.persistent_reply_anchor;
                arrowColor = TooltipColors.reply_arrow;
                break;
            case "focal_tweet_reply_context_tooltip":
                tooltipId = TooltipStrings.focal_tweet_reply_tooltip;
                anchorViewId = ViewIds.focal_tweet_reply_anchor;
                arrowColor = TooltipColors.reply_arrow;
                break;
            case "bookmarks_tooltip":
                tooltipId = TooltipStrings.bookmarks_tooltip;
                anchorViewId = ViewIds.bookmarks_anchor;
                arrowColor = TooltipColors.bookmarks_arrow;
                break;
            default:
                throw new IllegalStateException("Couldn't create tooltip from Tooltip Name");
        }
        // Uses the application context taken from the inherited context field, and anchors the
        // tooltip to the view with id anchorViewId. This instance is registered as the listener,
        // with an offset of 0.
        fragmentBuilder = TooltipFragment.newBuilder(context.getApplicationContext(), anchorViewId);
        fragmentBuilder = fragmentBuilder
                .setText(tooltipId)
                .setArrowColor(arrowColor)
                .setListener(this)
                .setOffset(0);
        return fragmentBuilder;
    }

    @Override
    protected String[] getFragmentTags() {
        return tooltipNames;
    }

    @Override
    public void clearPage(String page) {
        super.clearPage(page);
    }

    public boolean shouldShowTooltip(String tooltipName) {
        // A logged-out account never shows a tooltip, whatever hasLoadedPage returns for the name.
        return account.isLoggedIn() && hasLoadedPage(tooltipName);
    }

    public void showTooltip(String tooltipName) {
        showFragment(tooltipName, fragmentManager);
    }

}
