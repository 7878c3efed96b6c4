/*
 * Checks under Robolectric that the subtask intent resolver turns a task context into an intent
 * for the right screen, with the context attached as an extra. It also checks that an unknown
 * subtask is reported and sent to the main activity, and that a null subtask throws.
 */
package com.twitter.androie.onboarding.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;

import com.twitter.androie.onboarding.core.dialog.OcfDialogFragmentActivity;
import com.twitter.androie.onboarding.core.enterphone.EnterPhoneActivity;
import com.twitter.androie.onboarding.core.signup.SignUpReviewStepActivity;
import com.twitter.util.errorreporter.ReportedErrors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStarter;
import unnamed.ActivityTab;
import unnamed.ActivityTabArgs;
import unnamed.AlertDialogSubtask;
import unnamed.ConfirmationDialogSubtask;
import unnamed.EnterPhoneSubtask;
import unnamed.InvisibleSubtask;
import unnamed.MainActivity;
import unnamed.MenuDialogSubtask;
import unnamed.SignUpReviewSubtask;
import unnamed.Subtask;
import unnamed.TaskContext;

@RunWith(RobolectricTestRunner.class)
public class SubtaskIntentResolverTest {

  /**
   * A real activity set up by Robolectric, so the intents built from it resolve against the test
   * package manager.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final SubtaskIntentResolver resolver =
      new SubtaskIntentResolver(activity, new ActivityStarter<>(activity));

  /**
   * The shared check for every case: the component class must match, the package manager must
   * resolve the intent, and the extra must be the very same task context instance.
   */
  private Intent map(Subtask subtask, Class<?> expected) {
    TaskContext taskContext = new TaskContext(subtask);
    Intent intent = resolver.map(taskContext);
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    assertNotNull(intent.resolveActivity(activity.getPackageManager()));
    assertSame(taskContext, intent.getSerializableExtra(TaskContext.EXTRA));
    return intent;
  }

  @Test
  public void mapsEachSubtaskToTheIntentOfItsDeclaredScreen() {
    map(new EnterPhoneSubtask(), EnterPhoneActivity.class);
    map(new SignUpReviewSubtask(), SignUpReviewStepActivity.class);
    // All three dialog subtasks map to the same dialog host activity.
    map(new AlertDialogSubtask(), OcfDialogFragmentActivity.class);
    map(new ConfirmationDialogSubtask(), OcfDialogFragmentActivity.class);
    map(new MenuDialogSubtask(), OcfDialogFragmentActivity.class);
    map(new InvisibleSubtask(), OcfInvisibleSubtaskActivity.class);
  }

  @Test
  public void reportsAnUnsupportedSubtaskAndFallsBackToTheMainTab() {
    // An anonymous subclass matches no known subtask type, which forces the fallback path.
    Subtask unknown = new Subtask() {
    };
    // Collects the errors reported while listening. Closing before the asserts ends the
    // collection, so only map's report is counted.
    ReportedErrors reported = ReportedErrors.listen();
    Intent intent = map(unknown, MainActivity.class);
    reported.close();

    // The fallback intent targets the main activity with the unspecified tab.
    assertEquals(ActivityTab.UNSPECIFIED, intent.getSerializableExtra(ActivityTabArgs.EXTRA_TAB));
    assertEquals(1, reported.errors.size());
    // The message names the subtask's class, here the anonymous class.
    assertEquals("Got unsupported subtask: " + unknown.getClass(), reported.errors.get(0).getMessage());
    // A context whose subtask is null makes map throw NullPointerException instead of taking the
    // fallback.
    assertThrows(NullPointerException.class, () -> resolver.map(new TaskContext(null)));
  }
}
