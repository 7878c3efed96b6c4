/*
 * Does all its work in the constructor: on first creation it shows a new OcfDialogFragment through
 * the activity's fragment manager. It keeps none of its arguments in fields.
 */
package unnamed;

import android.os.Bundle;

import com.twitter.app.common.inject.retained.RetainedArguments;
import com.twitter.onboarding.ocf.NavigationHandler;
import com.twitter.onboarding.ocf.common.FlowScribeUtil;

/**
 * Shows the dialog of a dialog subtask in the subtask's activity. After recreation (saved state
 * given) the activity restores the dialog itself, so it is not shown again. The dialog's content,
 * navigation and scribing belong to the flow, which is not part of this source.
 */
public final class OcfDialogController {

  /**
   * The fragment manager records the dialog under this tag, so the dialog can be found by this
   * name.
   */
  private static final String TAG = "ocf_dialog";

  public OcfDialogController(Subtask subtask, RetainedArguments startArgs,
      NavigationHandler navigationHandler, Bundle savedInstanceState,
      FlowScribeUtil flowScribeUtil, TaskDependencies taskDependencies) {
    if (savedInstanceState == null) {
      new OcfDialogFragment().show(taskDependencies.getActivity().getFragmentManager(), TAG);
    }
  }
}
