package app.playground;

import android.app.Dialog;
import android.view.View;

/**
 * The OK button of the playground help dialog: closes the dialog.
 */
public final class DismissDialogOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
