/*
 * An AlertDialog subclass with no behaviour of its own; its constructor is package-private, so
 * only code in this package creates it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog of the actions on a chat message; see MessageActionDialogFactory.
 */
public class MessageActionDialog extends AlertDialog {

  MessageActionDialog(Context context) {
    super(context);
  }
}
