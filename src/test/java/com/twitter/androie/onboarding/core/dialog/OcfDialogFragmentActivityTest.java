/*
 * Starts the dialog host activity from a resolved subtask intent. It checks that exactly one
 * dialog shows and that the retained graph holds the same subtask. It then checks that recreation
 * keeps that graph but replaces the dialog with exactly one new showing dialog.
 */
package com.twitter.androie.onboarding.core.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;

import com.twitter.androie.onboarding.core.common.SubtaskIntentResolver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AlertDialogSubtask;
import unnamed.Subtask;
import unnamed.TaskContext;
import unnamed.TaskRetainedGraph;

@RunWith(RobolectricTestRunner.class)
public class OcfDialogFragmentActivityTest {

  /**
   * Fails unless the fragment manager holds exactly one fragment: a dialog fragment whose dialog
   * is showing.
   */
  private static DialogFragment onlyDialog(OcfDialogFragmentActivity activity) {
    List<Fragment> fragments = activity.getFragmentManager().getFragments();
    assertEquals(1, fragments.size());
    DialogFragment dialog = (DialogFragment) fragments.get(0);
    assertTrue(dialog.getDialog().isShowing());
    return dialog;
  }

  @Test
  public void showsTheDialogOfItsSubtaskOnceAcrossRecreation() {
    Subtask subtask = new AlertDialogSubtask();
    // The starter is passed as null; map is the only resolver call this test makes.
    Intent intent = new SubtaskIntentResolver(RuntimeEnvironment.getApplication(), null)
        .map(new TaskContext(subtask));
    ActivityController<OcfDialogFragmentActivity> controller =
        Robolectric.buildActivity(OcfDialogFragmentActivity.class, intent).setup();
    DialogFragment first = onlyDialog(controller.get());
    TaskRetainedGraph retained = controller.get().getRetainedSubgraph(TaskRetainedGraph.class);
    assertSame(subtask, retained.getTaskContext().getSubtask());

    // Destroys and rebuilds the activity, as a configuration change would.
    controller.recreate();

    OcfDialogFragmentActivity recreated = controller.get();
    // The same retained graph instance proves the task context outlived the old activity.
    assertSame(retained, recreated.getRetainedSubgraph(TaskRetainedGraph.class));
    // A different instance proves the dialog was rebuilt, while onlyDialog proves no second copy
    // was added.
    assertTrue(onlyDialog(recreated) != first);
  }
}
