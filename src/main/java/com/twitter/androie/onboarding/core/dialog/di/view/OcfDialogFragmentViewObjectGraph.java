/*
 * Adds flow scribe access to the view graph; the dialog host's view graph supplies one
 * FlowScribeUtil for each activity instance.
 */
package com.twitter.androie.onboarding.core.dialog.di.view;

import com.twitter.app.common.inject.view.ViewObjectGraph;
import com.twitter.onboarding.ocf.common.FlowScribeUtil;

/**
 * View graph of the host of the dialog subtasks.
 */
public interface OcfDialogFragmentViewObjectGraph extends ViewObjectGraph {

    FlowScribeUtil getFlowScribeUtil();
}
