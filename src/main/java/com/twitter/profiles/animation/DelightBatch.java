/*
 * Hands out the stickers of one delight from two lists, plain and clickable, through separate
 * iterators. The counts are taken once in the constructor, so they stay fixed as stickers are
 * taken; nextItem and nextClickableItem throw NoSuchElementException once their list runs out.
 */
package com.twitter.profiles.animation;

import java.util.Iterator;
import java.util.List;

/**
 * The stickers of one delight: plain ones and clickable ones, handed out one at a time. The counts
 * stay the same while they are handed out.
 */
public class DelightBatch {

    private final int itemCount;
    private final int clickableCount;
    private final Iterator<DelightItem> items;
    private final Iterator<DelightItem> clickableItems;

    public DelightBatch(List<DelightItem> items, List<DelightItem> clickableItems) {
        // With 3 plain and 2 clickable stickers, itemCount is 5 and clickableCount 2, while
        // nextItem yields at most 3.
        this.itemCount = items.size() + clickableItems.size();
        this.clickableCount = clickableItems.size();
        this.items = items.iterator();
        this.clickableItems = clickableItems.iterator();
    }

    /** All the stickers, clickable ones included. */
    public int getItemCount() {
        return itemCount;
    }

    public int getClickableCount() {
        return clickableCount;
    }

    public DelightItem nextItem() {
        return items.next();
    }

    public DelightItem nextClickableItem() {
        return clickableItems.next();
    }
}
