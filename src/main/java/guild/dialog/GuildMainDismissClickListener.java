package guild.dialog;

import android.content.DialogInterface;

import com.talbetix.func.gonghui.ui.GuildMainActivity;

/**
 * Click handler that only closes the dialog it belongs to, whichever button was pressed.
 */
public final class GuildMainDismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int mode = GuildMainActivity.defaultMode;
        dialog.dismiss();
    }
}
