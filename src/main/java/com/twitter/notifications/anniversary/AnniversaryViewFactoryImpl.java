package com.twitter.notifications.anniversary;

import android.view.View;

import unnamed.ActivityFinisher;
import unnamed.ActivityStarter;
import unnamed.ComposerArgs;
import unnamed.ComposerResult;
import unnamed.ResultListener;
import unnamed.j0f;

/**
 * Builds AnniversaryView with its four collaborators read from j0f providers at create time, not
 * when the factory is constructed.
 */
public final class AnniversaryViewFactoryImpl implements AnniversaryView.AnniversaryViewFactory {

    private final j0f<ActivityStarter<ComposerArgs, ComposerResult>> activityStarterProvider;
    private final j0f<AnniversaryEventReporter> eventReporterProvider;
    private final j0f<ResultListener<ComposerResult>> resultListenerProvider;
    private final j0f<ActivityFinisher> activityFinisherProvider;

    public AnniversaryViewFactoryImpl(
            j0f<ActivityStarter<ComposerArgs, ComposerResult>> activityStarter,
            j0f<AnniversaryEventReporter> anniversaryEventReporter,
            j0f<ResultListener<ComposerResult>> resultListener,
            j0f<ActivityFinisher> activityFinisher) {
        activityStarterProvider = activityStarter;
        eventReporterProvider = anniversaryEventReporter;
        resultListenerProvider = resultListener;
        activityFinisherProvider = activityFinisher;
    }

    @Override
    public AnniversaryView create(View contentView) {
        // Each call reads every provider again, and each new view registers the listener it
        // receives on the activity starter it receives.
        return new AnniversaryView(contentView,
                activityStarterProvider.get(),
                eventReporterProvider.get(),
                resultListenerProvider.get(),
                activityFinisherProvider.get());
    }
}
