/*
 * Single-method contract that reports whether an item can be dismissed.
 */
package tv.periscope.android.ui.chat;

public interface ChatItemDismissible {
    boolean canDismiss();
}
