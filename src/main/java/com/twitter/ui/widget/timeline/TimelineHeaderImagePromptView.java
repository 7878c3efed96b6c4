/*
 * Timeline prompt variant that, on bind, also colors a header background and loads the first
 * header image from the prompt's HeaderImagePrompt content. Click handling matches the compact
 * prompt: a tap on the whole view reports onPromptClicked, and buttons report their tagged
 * PromptAction with true. Child views are looked up in onFinishInflate, and bind skips any that
 * are null.
 */
package com.twitter.ui.widget.timeline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.media.util.ImageRequests;
import com.twitter.model.timeline.urt.PromptImage;
import com.twitter.model.timeline.urt.TimelineMessagePrompt;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Dimensions;
import unnamed.HeaderImagePrompt;
import unnamed.PromptAction;
import unnamed.TimelineIds;
import unnamed.TimelineLayouts;

/**
 * Timeline prompt like {@link TimelineCompactPromptView} that also shows a header image
 * and a header background color.
 */
public class TimelineHeaderImagePromptView extends TimelinePromptView {
    private ImageView promptIcon;
    private FrescoMediaImageView headerImage;
    private View headerBackground;

    public TimelineHeaderImagePromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, TimelineLayouts.headerImagePrompt, this);
    }

    private void onPromptClicked(View v) {
        TimelinePromptView.PromptActionListener promptActionListener = this.promptActionListener;
        if (promptActionListener != null) {
            promptActionListener.onPromptClicked((TimelinePromptView) v);
        }
    }

    private void onPrimaryActionClicked(View button) {
        if (promptActionListener != null) {
            PromptAction action = (PromptAction) button.getTag();
            if (action != null) {
                promptActionListener.onPrimaryActionClicked(this, action.destination, action.actionType, true, action.extras);
            }
        }
    }

    private void onSecondaryActionClicked(View button) {
        if (promptActionListener != null) {
            PromptAction action = (PromptAction) button.getTag();
            if (action != null) {
                promptActionListener.onSecondaryActionClicked(this, action.destination, action.actionType, true, action.extras);
            }
        }
    }

    @Override
    public void bind(TimelineMessagePrompt messagePrompt) {
        super.bind(messagePrompt);

        // Cast without a check, so this view must only be bound to prompts whose content is a
        // HeaderImagePrompt.
        HeaderImagePrompt headerImageMessagePrompt = (HeaderImagePrompt) messagePrompt.content;

        if (promptIcon != null) {
            promptIcon.setVisibility(VISIBLE);
        }

        if (headerBackground != null) {
            if (headerImageMessagePrompt.header.backgroundColor != null) {
                headerBackground.setBackgroundColor(headerImageMessagePrompt.header.backgroundColor.argb);
            } else {
                // Without a header color the background is set to transparent, so a color from an
                // earlier bind does not linger.
                headerBackground.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }

        List<PromptImage> urlList = headerImageMessagePrompt.header.images;
        if (headerImage != null) {
            // An empty list hides the image; otherwise only the first image is used.
            if (urlList.isEmpty()) {
                headerImage.setVisibility(GONE);
            } else {
                PromptImage firstImage = CollectionUtils.first(urlList);
                String imageUrl = firstImage.url;
                // Float division of width by height; for example 600 by 300 gives 2.0, and a zero
                // height gives infinity, or NaN when the width is also zero.
                float aspectRatio = (float) firstImage.width / (float) firstImage.height;
                headerImage.setImageRequest(ImageRequests.fromUrl(imageUrl, Dimensions.EMPTY));
                headerImage.setAspectRatio(aspectRatio);
                // Visibility is set again here because an earlier bind with no images may have
                // hidden the view.
                headerImage.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        promptIcon = findViewById(TimelineIds.promptIcon);
        headerImage = findViewById(TimelineIds.headerImage);
        headerBackground = findViewById(TimelineIds.headerBackground);

        // The whole-view tap listener is attached after the lookups; the handler casts its
        // argument back to TimelinePromptView.
        setOnClickListener((View v) -> onPromptClicked(v));
    }

    @Override
    protected void setPrimaryActionClickListener(Button button) {
        // Passes true as the fourth argument to the listener, the same as the compact prompt.
        button.setOnClickListener((View view) -> onPrimaryActionClicked(view));
    }

    @Override
    protected void setSecondaryActionClickListener(Button button) {
        button.setOnClickListener((View view) -> onSecondaryActionClicked(view));
    }
}
