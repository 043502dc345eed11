/*
 * Sends an analytics event when a dialog is cancelled. It builds the event with ReportBuilder from
 * fixed values and the refer data of the fragment passed to the constructor.
 */
package app.dialog;

import android.content.DialogInterface;

import app.trace.TraceLog;

import com.talbetix.soulu.common.dialog.RechargeRewardedFragment;
import com.talbetix.soulu.common.report.ReportBuilder;

public final class RechargeRewardedCancelListener implements DialogInterface.OnCancelListener {
    public final RechargeRewardedFragment fragment;

    public RechargeRewardedCancelListener(RechargeRewardedFragment rechargeRewardedFragment) {
        this.fragment = rechargeRewardedFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        TraceLog.beginTrace("onCreateDialog$lambda$5", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment");
        // The event name, extra and extra1 are fixed. Only extra2 and refer come from the
        // fragment, and they are read at cancel time, not at construction.
        ReportBuilder builder = new ReportBuilder().eventName("first_recharge_click").extra("pay_success").extra1("1");
        RechargeRewardedFragment rechargeRewardedFragment = this.fragment;
        builder.extra2(rechargeRewardedFragment.getReferSec()).refer(rechargeRewardedFragment.getRefer()).send();
        TraceLog.endTrace("onCreateDialog$lambda$5", "com/talbetix/soulu/common/dialog/RechargeRewardedFragment");
    }
}
