/*
 * Maps a task context to an Intent that opens the screen for its current subtask. map reads the
 * subtask once and tests it against a fixed chain of instanceof checks. The first match picks the
 * activity class for an explicit Intent. The three dialog subtask types share one host activity,
 * and subtasks accepted by InvisibleSubtaskHelper go to the invisible host. Anything else is
 * reported through ErrorReporter, and an intent for the unspecified activity tab comes back
 * instead. Whichever branch runs, the whole task context is attached to the intent as an extra
 * before it is returned.
 */
package com.twitter.androie.onboarding.core.common;

import android.content.Context;
import android.content.Intent;

import com.twitter.androie.onboarding.core.actionlist.ActionListActivity;
import com.twitter.androie.onboarding.core.choiceselection.ChoiceSelectionActivity;
import com.twitter.androie.onboarding.core.dialog.OcfDialogFragmentActivity;
import com.twitter.androie.onboarding.core.email.EnterEmailSubtaskActivity;
import com.twitter.androie.onboarding.core.enterdate.EnterDateSubtaskActivity;
import com.twitter.androie.onboarding.core.enterphone.EnterPhoneActivity;
import com.twitter.androie.onboarding.core.entertext.EnterTextSubtaskActivity;
import com.twitter.androie.onboarding.core.interestpicker.InterestPickerActivity;
import com.twitter.androie.onboarding.core.location.LocationPermissionPromptActivity;
import com.twitter.androie.onboarding.core.media.SelectAvatarSubtaskActivity;
import com.twitter.androie.onboarding.core.media.SelectBannerSubtaskActivity;
import com.twitter.androie.onboarding.core.password.PasswordEntryStepActivity;
import com.twitter.androie.onboarding.core.permissionstep.LiveSyncPermissionStepActivity;
import com.twitter.androie.onboarding.core.settings.SettingsListSubtaskActivity;
import com.twitter.androie.onboarding.core.signup.PrivacyOptionsActivity;
import com.twitter.androie.onboarding.core.signup.SignUpReviewStepActivity;
import com.twitter.androie.onboarding.core.signup.SignUpStepFormActivity;
import com.twitter.androie.onboarding.core.sso.SsoSubtaskActivity;
import com.twitter.androie.onboarding.core.topicselector.TopicsSelectorActivity;
import com.twitter.androie.onboarding.core.urt.OcfGenericUrtActivity;
import com.twitter.androie.onboarding.core.username.EnterUsernameActivity;
import com.twitter.androie.onboarding.core.userrecommendation.userrecommendationlist.UserRecommendationsListActivity;
import com.twitter.androie.onboarding.core.userrecommendation.userrecommendationurt.OCFUserRecommendationsURTActivity;
import com.twitter.androie.onboarding.core.verification.EmailPinVerificationStepActivity;
import com.twitter.androie.onboarding.core.verification.PhonePinVerificationStepActivity;
import com.twitter.androie.onboarding.core.webmodal.WebModalSubtaskActivity;

import unnamed.ActionListSubtask;
import unnamed.ActivityStarter;
import unnamed.ActivityTab;
import unnamed.ActivityTabArgs;
import unnamed.AlertDialogSubtask;
import unnamed.ChoiceSelectionSubtask;
import unnamed.ConfirmationDialogSubtask;
import unnamed.CtaSubtask;
import unnamed.EmailVerificationSubtask;
import unnamed.EnterDateSubtask;
import unnamed.EnterEmailSubtask;
import unnamed.EnterPhoneSubtask;
import unnamed.EnterTextSubtask;
import unnamed.EnterUsernameSubtask;
import unnamed.GenericUrtSubtask;
import unnamed.InterestPickerSubtask;
import unnamed.LiveSyncPermissionSubtask;
import unnamed.LocationPermissionPromptSubtask;
import unnamed.Mapper;
import unnamed.MenuDialogSubtask;
import unnamed.PasswordEntrySubtask;
import unnamed.PhoneVerificationSubtask;
import unnamed.PrivacyOptionsSubtask;
import unnamed.SelectAvatarSubtask;
import unnamed.SelectBannerSubtask;
import unnamed.SettingsListSubtask;
import unnamed.SignUpReviewSubtask;
import unnamed.SignUpSubtask;
import unnamed.SsoSubtask;
import unnamed.Subtask;
import unnamed.TaskContext;
import unnamed.TopicsSelectorSubtask;
import unnamed.UserRecommendationsListSubtask;
import unnamed.UserRecommendationsUrtSubtask;
import unnamed.WebModalSubtask;

/**
 * Resolves an Intent for the given {@link TaskContext task context}. Unsupported subtasks are reported
 * and fall back to the unspecified activity tab.
 */
public final class SubtaskIntentResolver implements Mapper<TaskContext, Intent> {
    /**
     * Used as the package context for every explicit Intent built in map, and passed to the
     * activity starter on the fallback path.
     */
    private final Context context;
    /**
     * Used only when no branch matches, to build the fallback intent for the unspecified tab.
     */
    private final ActivityStarter activityStarter;

    public SubtaskIntentResolver(Context context, ActivityStarter activityStarter) {
        this.context = context;
        this.activityStarter = activityStarter;
    }

    /**
     * Example: a ConfirmationDialogSubtask fails the first four type tests, matches the dialog
     * branch, and yields an Intent for OcfDialogFragmentActivity that carries the task context.
     */
    @Override
    public Intent map(TaskContext taskContext) {
        // Assigned exactly once by whichever branch of the chain below runs, before the task
        // context extra is attached.
        Intent intent;
        // The chain is ordered and the first matching test wins, so if a subtask class were a
        // subtype of two checked types, the earlier branch would decide its screen.
        Subtask subtask = taskContext.getSubtask();
        if (subtask instanceof PasswordEntrySubtask) {
            intent = new Intent(context, PasswordEntryStepActivity.class);
        } else if (subtask instanceof LiveSyncPermissionSubtask) {
            intent = new Intent(context, LiveSyncPermissionStepActivity.class);
        } else if (subtask instanceof SignUpSubtask) {
            intent = new Intent(context, SignUpStepFormActivity.class);
        } else if (subtask instanceof SignUpReviewSubtask) {
            intent = new Intent(context, SignUpReviewStepActivity.class);
        } else if (subtask instanceof AlertDialogSubtask || subtask instanceof ConfirmationDialogSubtask
                || subtask instanceof MenuDialogSubtask) {
            intent = new Intent(context, OcfDialogFragmentActivity.class);
        } else if (subtask instanceof PhoneVerificationSubtask) {
            intent = new Intent(context, PhonePinVerificationStepActivity.class);
        } else if (subtask instanceof EmailVerificationSubtask) {
            intent = new Intent(context, EmailPinVerificationStepActivity.class);
        } else if (subtask instanceof PrivacyOptionsSubtask) {
            intent = new Intent(context, PrivacyOptionsActivity.class);
        } else if (subtask instanceof UserRecommendationsListSubtask) {
            intent = new Intent(context, UserRecommendationsListActivity.class);
        } else if (subtask instanceof UserRecommendationsUrtSubtask) {
            intent = new Intent(context, OCFUserRecommendationsURTActivity.class);
        } else if (subtask instanceof InterestPickerSubtask) {
            intent = new Intent(context, InterestPickerActivity.class);
        } else if (subtask instanceof EnterUsernameSubtask) {
            intent = new Intent(context, EnterUsernameActivity.class);
        } else if (subtask instanceof CtaSubtask) {
            intent = new Intent(context, CtaSubtaskActivity.class);
        } else if (subtask instanceof SettingsListSubtask) {
            intent = new Intent(context, SettingsListSubtaskActivity.class);
        } else if (subtask instanceof EnterTextSubtask) {
            intent = new Intent(context, EnterTextSubtaskActivity.class);
        } else if (subtask instanceof SelectAvatarSubtask) {
            intent = new Intent(context, SelectAvatarSubtaskActivity.class);
        } else if (subtask instanceof SelectBannerSubtask) {
            intent = new Intent(context, SelectBannerSubtaskActivity.class);
        } else if (subtask instanceof ChoiceSelectionSubtask) {
            intent = new Intent(context, ChoiceSelectionActivity.class);
        } else if (subtask instanceof EnterPhoneSubtask) {
            intent = new Intent(context, EnterPhoneActivity.class);
        } else if (subtask instanceof TopicsSelectorSubtask) {
            intent = new Intent(context, TopicsSelectorActivity.class);
        } else if (subtask instanceof EnterEmailSubtask) {
            intent = new Intent(context, EnterEmailSubtaskActivity.class);
        } else if (subtask instanceof LocationPermissionPromptSubtask) {
            intent = new Intent(context, LocationPermissionPromptActivity.class);
        } else if (subtask instanceof GenericUrtSubtask) {
            intent = new Intent(context, OcfGenericUrtActivity.class);
        } else if (subtask instanceof ActionListSubtask) {
            intent = new Intent(context, ActionListActivity.class);
        } else if (subtask instanceof WebModalSubtask) {
            intent = new Intent(context, WebModalSubtaskActivity.class);
        } else if (subtask instanceof SsoSubtask) {
            intent = new Intent(context, SsoSubtaskActivity.class);
        } else if (subtask instanceof EnterDateSubtask) {
            intent = new Intent(context, EnterDateSubtaskActivity.class);
        } else if (InvisibleSubtaskHelper.isInvisibleSubtask(subtask)) {
            intent = new Intent(context, OcfInvisibleSubtaskActivity.class);
        } else {
            // The subtask's runtime class goes into the report, so it shows which type had no
            // screen mapped.
            String message = "Got unsupported subtask: " + subtask.getClass();
            com.twitter.util.ErrorReporter.report(message);
            // The flow is not aborted here: the caller still gets a usable intent, one that opens
            // the unspecified activity tab instead of a subtask screen.
            intent = activityStarter.createActivityIntent(context, ActivityTabArgs.forTab(ActivityTab.UNSPECIFIED));
        }
        // The screen reads its subtask from the task context the intent carries.
        intent.putExtra(TaskContext.EXTRA, taskContext);
        return intent;
    }
}
