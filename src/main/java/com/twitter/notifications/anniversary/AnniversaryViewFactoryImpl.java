/*
 * Creates one AnniversaryView per call to create, calling get on each of the four providers every
 * time. Because the view's constructor registers the result listener, every create also registers
 * the listener it received with the starter it received.
 */
package com.twitter.notifications.anniversary;

import android.view.View;

import javax.inject.Provider;

import unnamed.ActivityFinisher;
import unnamed.ActivityStarter;
import unnamed.ComposerArgs;
import unnamed.ComposerResult;
import unnamed.ResultListener;

/**
 * Builds AnniversaryView with its four collaborators read from providers at create time, not
 * when the factory is constructed.
 */
public final class AnniversaryViewFactoryImpl implements AnniversaryView.AnniversaryViewFactory {

    private final Provider<ActivityStarter<ComposerArgs, ComposerResult>> activityStarterProvider;
    private final Provider<AnniversaryEventReporter> eventReporterProvider;
    private final Provider<ResultListener<ComposerResult>> resultListenerProvider;
    private final Provider<ActivityFinisher> activityFinisherProvider;

    /**
     * Only stores the providers; no collaborator is requested until create runs.
     */
    public AnniversaryViewFactoryImpl(
            Provider<ActivityStarter<ComposerArgs, ComposerResult>> activityStarter,
            Provider<AnniversaryEventReporter> anniversaryEventReporter,
            Provider<ResultListener<ComposerResult>> resultListener,
            Provider<ActivityFinisher> activityFinisher) {
        activityStarterProvider = activityStarter;
        eventReporterProvider = anniversaryEventReporter;
        resultListenerProvider = resultListener;
        activityFinisherProvider = activityFinisher;
    }

    @Override
    public AnniversaryView create(View contentView) {
        // Provider results go in the constructor's parameter order: starter, reporter, result
        // listener, finisher.
        return new AnniversaryView(contentView,
                activityStarterProvider.get(),
                eventReporterProvider.get(),
                resultListenerProvider.get(),
                activityFinisherProvider.get());
    }
}
