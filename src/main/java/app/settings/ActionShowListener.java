/*
 * Show listener whose only effect is one begin and end trace call through TraceLog, both with the
 * same label. The type given at construction picks the label: 0 uses the first method and class
 * pair, and every other value uses the second. No dialog state is read or changed.
 */
package app.settings;

import android.content.DialogInterface;

import app.trace.TraceLog;

public final class ActionShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public ActionShowListener(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                TraceLog.beginTrace("getTopAreaSettingList$lambda$9$lambda$8$lambda$7", "com/talbetix/soulu/user/helper/SettingItemHelper");
                TraceLog.endTrace("getTopAreaSettingList$lambda$9$lambda$8$lambda$7", "com/talbetix/soulu/user/helper/SettingItemHelper");
                break;
            default:
                TraceLog.beginTrace("deleteDialog$lambda$15", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                TraceLog.endTrace("deleteDialog$lambda$15", "com/talbetix/soulu/user/ui/mate/MateVoiceFragment");
                break;
        }
    }
}
