package app.vellemex;

import android.content.DialogInterface;

import com.talbetix.soulu.user.ui.setting.PriceSettingActivity;

import app.trace.TraceLog;

/**
 * Show listener of the price dialog; it only records a trace span.
 */
public final class PriceDialogShowListener implements DialogInterface.OnShowListener {

    @Override
    public void onShow(DialogInterface dialog) {
        // The span opens and closes right away; it records only that the dialog was shown.
        TraceLog.beginTrace("showPriceDialog$lambda$19", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
        TraceLog.endTrace("showPriceDialog$lambda$19", "com/talbetix/soulu/user/ui/setting/PriceSettingActivity");
    }
}
