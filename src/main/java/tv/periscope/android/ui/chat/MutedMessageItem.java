/*
 * Chat message item that switches a row between a muted look and the normal look. The constructor
 * resolves the colors, the label string and the muted avatar from resources once, so each bind
 * only applies them. bindMuted hides the username and body, shows the muted-by-moderator label,
 * uses the muted bubble at half opacity and loads the muted avatar. bindUnmuted reverts the
 * visibility, bubble, opacity and body color. Message actions are never offered.
 */
package tv.periscope.android.ui.chat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ImageUrlLoader;
import unnamed.UserCache;

public final class MutedMessageItem extends ChatMessageItem {
    public static final Companion Companion = new Companion(null);

    private final Drawable mutedAvatarDrawable;
    private final String mutedLabelText;
    private final int mutedTextColor;
    private final int normalTextColor;

    public MutedMessageItem(Resources resources, String userId, String username, boolean isModerator, boolean isBroadcaster, ChatModerationPolicy moderationPolicy, ImageUrlLoader imageUrlLoader, UserCache userCache, ContributorCache contributorCache, String broadcasterId, MutedMessagesCache mutedMessagesCache) {
        super(resources, userId, username, isModerator, isBroadcaster, moderationPolicy, imageUrlLoader, userCache, contributorCache, broadcasterId, mutedMessagesCache);
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(imageUrlLoader, "imageUrlLoader");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(contributorCache, "contributorCache");
        Intrinsics.checkNotNullParameter(broadcasterId, "broadcasterId");
        Intrinsics.checkNotNullParameter(mutedMessagesCache, "mutedMessagesCache");
        this.normalTextColor = resources.getColor(ChatColors.normalText);
        this.mutedTextColor = resources.getColor(ChatColors.mutedText);
        this.mutedLabelText = resources.getString(ChatStrings.mutedByModerator);
        this.mutedAvatarDrawable = resources.getDrawable(ChatDrawables.mutedAvatar);
    }

    @Override
    protected void bindMuted(ChatMessageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The row's context, which the image loader needs to load the muted avatar into the
        // profile image.
        Context itemContext = holder.itemView.getContext();
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        holder.usernameContainer.setVisibility(View.INVISIBLE);
        holder.mutedByModeratorLabel.setVisibility(View.VISIBLE);
        holder.chatBody.setVisibility(View.INVISIBLE);
        holder.bubbleContainer.setBackgroundResource(ChatDrawables.mutedBubble);
        holder.chatMessageContainer.setAlpha(0.5f);
        holder.chatBody.setTextColor(this.mutedTextColor);
        // Clears any color filter and background on the profile image so the muted avatar is drawn
        // as is.
        holder.profileImage.setColorFilter(null);
        holder.profileImage.setBackground(null);
        getImageUrlLoader().loadDrawable(itemContext, this.mutedAvatarDrawable, holder.profileImage);
        // The label resource is parsed as HTML, so it may contain markup.
        holder.mutedByModeratorLabel.setText(Html.fromHtml(this.mutedLabelText));
    }

    @Override
    protected void bindUnmuted(ChatMessageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reverts each visibility, bubble, opacity and body-color change that bindMuted makes.
        holder.usernameContainer.setVisibility(View.VISIBLE);
        holder.mutedByModeratorLabel.setVisibility(View.GONE);
        holder.chatBody.setVisibility(View.VISIBLE);
        holder.bubbleContainer.setBackgroundResource(ChatDrawables.messageBubble);
        holder.chatMessageContainer.setAlpha(1.0f);
        holder.chatBody.setTextColor(this.normalTextColor);
    }

    @Override
    protected boolean showsMessageActions() {
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
