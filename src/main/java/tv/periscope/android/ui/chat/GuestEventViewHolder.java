/*
 * Renders a chat row announcing that a guest was added to or removed from a broadcast, and reports
 * taps on it. bind tints the row by the guest's participant index, picks a string and an icon from
 * the event's action, and remembers the message. onClick later passes that message to the click
 * listener.
 */
package tv.periscope.android.ui.chat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import tv.periscope.model.chat.HydraChatMessageType;
import tv.periscope.model.chat.Message;

import unnamed.GuestColors;
import unnamed.HtmlText;

public class GuestEventViewHolder extends ChatItemViewHolder implements View.OnClickListener {
    private final View containerView;
    private final ImageView iconView;
    private Message message;
    private final TextView textView;

    public GuestEventViewHolder(View itemView, MessageClickListener avatarClickListener, ChatItemViewHolder.ItemSizeProvider itemSizeProvider) {
        super(itemView, avatarClickListener, itemSizeProvider);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.containerView = itemView.findViewById(ChatViewIds.guestEventContents);
        this.textView = (TextView) itemView.findViewById(ChatViewIds.guestEventText);
        this.iconView = (ImageView) itemView.findViewById(ChatViewIds.guestEventIcon);
        itemView.setOnClickListener(this);
    }

    /**
     * ADDED and REMOVED each get their own icon; any other action yields 0, which setImageResource
     * treats as no image.
     */
    private final int iconResourceFor(GuestEventItem.Action action) {
        switch (action) {
            case ADDED:
                return ChatDrawables.guestAddedIcon;
            case REMOVED:
                return ChatDrawables.guestRemovedIcon;
            default:
                return 0;
        }
    }

    /**
     * REMOVED depends on the message's guest broadcasting event. A value equal to the GUEST_HANGUP
     * id selects the hung-up text and any other value selects the removed text. A missing value
     * yields 0, as does any action other than ADDED or REMOVED.
     */
    private final int textResourceFor(GuestEventItem item) {
        switch (item.getAction()) {
            case ADDED:
                return ChatStrings.guestAdded;
            case REMOVED:
                Long guestBroadcastingEvent = item.message.guestBroadcastingEvent();
                if (guestBroadcastingEvent != null) {
                    return (int) guestBroadcastingEvent.longValue() == HydraChatMessageType.GUEST_HANGUP.getId() ? ChatStrings.guestHungUp : ChatStrings.guestRemoved;
                }
                return 0;
            default:
                return 0;
        }
    }

    public final void bind(Message chatMessage, GuestEventItem item) {
        Intrinsics.checkNotNullParameter(chatMessage, "message");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = this.itemView.getContext();
        Resources resources = context.getResources();
        // A missing participant index falls back to 0, so all such guests share the index-0 color.
        Long l = 0L;
        Long guestParticipantIndex = chatMessage.guestParticipantIndex();
        if (guestParticipantIndex != null) {
            l = guestParticipantIndex;
        }
        int currentIndexColor = GuestColors.forParticipantIndex(resources, l.longValue());
        // mutate gives this view its own drawable state, so the color filter doesn't tint other
        // views built from the same background resource.
        Drawable mutate = this.containerView.getBackground().mutate();
        mutate.setColorFilter(currentIndexColor, PorterDuff.Mode.SRC_ATOP);
        // The chosen string is formatted with the guest's username and then parsed as HTML, so the
        // resource may carry markup.
        String eventText = context.getResources().getString(textResourceFor(item), chatMessage.guestUsername());
        this.textView.setText(HtmlText.parse(eventText));
        this.iconView.setImageResource(iconResourceFor(item.getAction()));
        this.message = chatMessage;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Does nothing before the first bind or when no listener is set; after a rebind the click
        // reports the most recently bound message.
        Message firedMessage = this.message;
        if (firedMessage != null) {
            MessageClickListener clickListener = this.messageClickListener;
            if (clickListener != null) {
                clickListener.onMessageClicked(firedMessage);
            }
        }
    }
}
