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

/**
 * Chat row that can draw a message in muted form, with the body and username hidden, a label shown
 * and the avatar replaced. It offers no message actions.
 */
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
        // Colours, label text and avatar drawable are resolved once here rather than on every
        // bind.
        this.normalTextColor = resources.getColor(ChatColors.normalText);
        this.mutedTextColor = resources.getColor(ChatColors.mutedText);
        String string = resources.getString(ChatStrings.mutedByModerator);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.ps__muted_by_moderator)");
        this.mutedLabelText = string;
        this.mutedAvatarDrawable = resources.getDrawable(ChatDrawables.mutedAvatar);
    }

    @Override
    protected void bindMuted(ChatMessageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Context itemContext = itemView.getContext();
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        View view = holder.usernameContainer;
        Intrinsics.checkNotNullExpressionValue(view, "holder.usernameContainer");
        view.setVisibility(View.INVISIBLE);
        TextView textView = holder.mutedByModeratorLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.mutedByModeratorLabel");
        textView.setVisibility(View.VISIBLE);
        TextView textView2 = holder.chatBody;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.chatBody");
        textView2.setVisibility(View.INVISIBLE);
        holder.bubbleContainer.setBackgroundResource(ChatDrawables.mutedBubble);
        View view2 = holder.chatMessageContainer;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.chatMessageContainer");
        // The whole message container is drawn at half opacity while muted.
        view2.setAlpha(0.5f);
        holder.chatBody.setTextColor(this.mutedTextColor);
        ImageView imageView = holder.profileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.profileImage");
        // A reused holder may carry a tint or background from an earlier bind, so both are cleared
        // before the muted avatar loads.
        imageView.setColorFilter(null);
        ImageView imageView2 = holder.profileImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "holder.profileImage");
        imageView2.setBackground(null);
        getImageUrlLoader().loadDrawable(itemContext, this.mutedAvatarDrawable, holder.profileImage);
        TextView textView3 = holder.mutedByModeratorLabel;
        Intrinsics.checkNotNullExpressionValue(textView3, "holder.mutedByModeratorLabel");
        // The label is parsed as HTML, so the string resource may hold markup.
        textView3.setText(Html.fromHtml(this.mutedLabelText));
    }

    @Override
    protected void bindUnmuted(ChatMessageViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.usernameContainer;
        Intrinsics.checkNotNullExpressionValue(view, "holder.usernameContainer");
        view.setVisibility(View.VISIBLE);
        TextView textView = holder.mutedByModeratorLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.mutedByModeratorLabel");
        textView.setVisibility(View.GONE);
        TextView textView2 = holder.chatBody;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.chatBody");
        textView2.setVisibility(View.VISIBLE);
        holder.bubbleContainer.setBackgroundResource(ChatDrawables.messageBubble);
        View view2 = holder.chatMessageContainer;
        Intrinsics.checkNotNullExpressionValue(view2, "holder.chatMessageContainer");
        view2.setAlpha(1.0f);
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
