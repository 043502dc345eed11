/*
 * Dismiss listener whose only effect is one begin and end trace call through TraceLog, both with
 * the same label. The type given at construction picks the label: 0 uses the first method and
 * class pair, and every other value uses the second. No dialog state is read or changed.
 */
package app.settings;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class ActionDismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public ActionDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                TraceLog.beginTrace("getTopAreaSettingList$lambda$9$lambda$8$lambda$6", "com/talbetix/soulu/user/helper/SettingItemHelper");
                TraceLog.endTrace("getTopAreaSettingList$lambda$9$lambda$8$lambda$6", "com/talbetix/soulu/user/helper/SettingItemHelper");
                break;
            default:
                TraceLog.beginTrace("deleteDialog$lambda$14", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                TraceLog.endTrace("deleteDialog$lambda$14", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                break;
        }
    }
}
