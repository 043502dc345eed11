/*
 * Dismisses the dialog whose button was clicked, whichever button it was, since which is ignored.
 */
package guild.dialog;

import android.content.DialogInterface;


public final class GuildMainDismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
