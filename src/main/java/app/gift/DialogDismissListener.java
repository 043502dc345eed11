/*
 * Dismisses the dialog whose button was clicked. The kind value chosen at construction only
 * decides whether the dismissal is wrapped in TraceLog begin and end calls.
 */
package app.gift;

import android.content.DialogInterface;


import app.trace.TraceLog;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 is the only traced case, and every other value falls through to the plain
        // dismiss.
        switch (this.kind) {
            case 0:
                TraceLog.beginTrace("onViewCreated$lambda$88$lambda$82$lambda$81", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                dialogInterface.dismiss();
                TraceLog.endTrace("onViewCreated$lambda$88$lambda$82$lambda$81", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
