/*
 * Swipe gate for a chat row. It allows swiping only while the holder's itemView alpha is at least
 * 0.2, so a row faded to 0.1 cannot be swiped.
 */
package tv.periscope.android.ui.chat;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TouchableItemCheck implements SwipeDismissListener.CanSwipeDelegate {
    final MutableChatItemViewHolder holder;

    TouchableItemCheck(MutableChatItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean canSwipe() {
        View view = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "h.itemView");
        return view.getAlpha() >= 0.2f;
    }
}
