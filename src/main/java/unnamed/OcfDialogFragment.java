/*
 * Builds an empty AlertDialog for the hosting activity; DialogFragment calls onCreateDialog again
 * after recreation, so the dialog is rebuilt each time.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * The dialog of a dialog subtask; its content comes with the subtask, which is not part of this
 * source.
 */
public class OcfDialogFragment extends DialogFragment {

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity()).create();
  }
}
