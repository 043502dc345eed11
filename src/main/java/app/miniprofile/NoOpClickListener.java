package app.miniprofile;

import android.content.DialogInterface;

// Used when no operation is needed
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    /**
     * Leaves dismissal to the dialog's default handling.
     */
    @Override public final void onClick(DialogInterface dialog, int which) { }
}
