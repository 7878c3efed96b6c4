/*
 * Drives the anniversary landing screen in both directions. The constructor finds the toolbar,
 * image, message and button in the content view and registers the composer result listener with
 * the activity starter. render copies a view state onto those widgets, filling null text from
 * string resources and hiding the image when there is no URL. userIntents turns button clicks and
 * toolbar navigation clicks into events. handleEffect answers effects either by starting the
 * composer with an optional image or by finishing the activity.
 */
package com.twitter.notifications.anniversary;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;
import com.jakewharton.rxbinding3.view.RxView;
import com.twitter.app.arch.base.ViewDelegate;
import com.twitter.media.ui.fresco.FrescoMediaImageView;
import com.twitter.ui.widget.TypefacesTextView;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityFinisher;
import unnamed.ActivityStarter;
import unnamed.CollectionUtils;
import unnamed.ComposerArgs;
import unnamed.ComposerResult;
import unnamed.ImageRequest;
import unnamed.MediaEntity;
import unnamed.MediaOrigin;
import unnamed.MediaType;
import unnamed.ResultListener;

/**
 * View delegate for the anniversary landing screen. Defines and binds the UI elements.
 */
public final class AnniversaryView implements ViewDelegate<AnniversaryViewState, AnniversaryEvent, AnniversaryEffect> {

    private final TypefacesTextView landingMessage;
    private final FrescoMediaImageView landingImage;
    private final Button landingActionButton;
    private final Toolbar toolbar;

    private final Resources resources;

    private final ActivityStarter<ComposerArgs, ComposerResult> activityStarter;
    private final AnniversaryEventReporter eventReporter;
    private final ActivityFinisher activityFinisher;

    public AnniversaryView(View contentView, ActivityStarter<ComposerArgs, ComposerResult> activityStarter, AnniversaryEventReporter anniversaryEventReporter, ResultListener<ComposerResult> resultListener, ActivityFinisher activityFinisher) {
        this.activityStarter = activityStarter;
        this.eventReporter = anniversaryEventReporter;
        this.activityFinisher = activityFinisher;

        toolbar = contentView.findViewById(ViewIds.toolbarId);
        landingImage = contentView.findViewById(ViewIds.landingImageId);
        landingMessage = contentView.findViewById(ViewIds.landingMessageId);
        landingActionButton = contentView.findViewById(ViewIds.actionButtonId);
        resources = contentView.getResources();

        // Registration happens here, once per view instance, so it comes before any start call
        // that openComposer makes on the same starter.
        activityStarter.registerResultListener(resultListener);
    }

    /**
     * Builds composer arguments from an effect. A non-null imageUrl becomes one image MediaEntity,
     * and a null composerText is replaced by the defaultComposerText resource. The cursor is
     * passed through unchanged together with the text.
     */
    private void openComposer(String imageUrl, String composerText, int cursor) {
        MediaEntity mediaEntityMaybe = null;
        if (imageUrl != null) {
            // the same uri is passed for both uri arguments
            Uri uri = Uri.parse(imageUrl);
            mediaEntityMaybe = new MediaEntity(uri, uri, MediaType.IMAGE, MediaOrigin.DEFAULT, null);
        }

        // When imageUrl is null, mediaEntityMaybe stays null and is handed to listOfNullable as it
        // is.
        activityStarter.start(
                new ComposerArgs()
                        .setText(
                                composerText != null ? composerText :
                                        resources.getString(StringIds.defaultComposerText),
                                cursor)
                        .setMedia(CollectionUtils.listOfNullable(mediaEntityMaybe)));
    }

    @Override
    public void handleEffect(AnniversaryEffect effect) {
        Intrinsics.checkNotNullParameter(effect, "effect");

        // Effect types other than OpenComposer and Finish match neither branch and are ignored.
        if (effect instanceof AnniversaryEffect.OpenComposer) {
            AnniversaryEffect.OpenComposer openComposerEffect = (AnniversaryEffect.OpenComposer) effect;
            openComposer(openComposerEffect.getImageUrl(), openComposerEffect.getText(), openComposerEffect.getCursor());

            // This is reported right after start returns, before the composer produces a result;
            // success or cancel is reported later by the registered result listener.
            eventReporter.reportComposerOpened();
        } else if (effect instanceof AnniversaryEffect.Finish) {
            activityFinisher.finish();
        }
    }

    @Override
    public void render(AnniversaryViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // The title falls back to defaultTitle, while the message and the button label both fall
        // back to the same defaultText placeholder.
        toolbar.setTitle(state.getTitle() != null ? state.getTitle() : resources.getString(StringIds.defaultTitle));
        landingMessage.setText(state.getMessage() != null ? state.getMessage() : resources.getString(StringIds.defaultText));
        landingActionButton.setText(state.getAction() != null ? state.getAction() : resources.getString(StringIds.defaultText));

        // Without a URL the image is hidden and its request is set to null, so a request left by
        // an earlier render does not stay on the view.
        if (state.getImageUrl() == null) {
            landingImage.setVisibility(View.GONE);
            landingImage.setImageRequest(null);
        } else {
            landingImage.setVisibility(View.VISIBLE);
            ImageRequest imageRequest = ImageRequest.fromUrl(state.getImageUrl());
            landingImage.setImageRequest(imageRequest);
        }
    }

    @Override
    public Observable<AnniversaryEvent> userIntents() {
        // The two click streams are merged in arrival order; each mapper discards the click's Unit
        // and emits a shared singleton event.
        return
                Observable.mergeArray(
                        RxView.clicks(landingActionButton).map(ButtonClickMapper.INSTANCE),
                        RxToolbar.navigationClicks(toolbar).map(ToolbarClickMapper.INSTANCE)
                );
    }

    public interface AnniversaryViewFactory {
        AnniversaryView create(View contentView);
    }
}
