/*
 * Opens MessageActionPresenter's dialog for a message in a Robolectric activity and presses its
 * buttons: the negative one runs the second listener passed, and with both listeners null the
 * positive one still dismisses the dialog and runs nothing.
 */
package tv.periscope.android.ui.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tv.periscope.android.ui.chat.ChatFixtures.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageActionPresenterTest {

  @Test
  public void eachActionDismissesTheDialogThenRunsItsListener() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MessageActionPresenter presenter = new MessageActionPresenter(activity, userId -> false,
        new ContributorCache("b1"), new ChatFixtures.Loader());
    List<String> actions = new ArrayList<>();

    presenter.showActionDialog(chat("m1", "u1", "bob", "spam"),
        (dialog, which) -> actions.add("block"), (dialog, which) -> actions.add("report"));
    // getLatestDialog gives the last dialog shown, which here is the one the presenter just
    // opened.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // AlertDialog delivers the button's listener and the dismissal through messages on the main
    // looper, so the looper must be idled before either is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertEquals(List.of("report"), actions);

    presenter.showActionDialog(chat("m2", "u1", "bob", "spam"), null, null);
    dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
    assertEquals(List.of("report"), actions);
  }
}
