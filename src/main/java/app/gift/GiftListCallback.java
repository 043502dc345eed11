/*
 * A Kotlin callback whose kind selects one of two actions on the gift dialog. Kind 0 closes the
 * dialog when a PingEvent arrives, and any other kind takes a Long and may offer the balance
 * prompt.
 */
package app.gift;

import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.event5.PingEvent;
import app.trace.TraceLog;

public final class GiftListCallback implements Function1 {
    public final int kind;
    public final GiftListDialogFragment fragment;

    public GiftListCallback(GiftListDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GiftListDialogFragment giftListDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast throws if a kind-0 callback receives anything but a PingEvent, and the
                // event's contents are never read.
                PingEvent event = (PingEvent) obj;
                TraceLog.beginTrace("initRxbus$lambda$116", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                // Allowing state loss lets the close go through even after the fragment's state
                // has been saved.
                giftListDialogFragment.dismissAllowingStateLoss();
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("initRxbus$lambda$116", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return unit;
            default:
                ((Long) obj).longValue();
                TraceLog.beginTrace("onViewCreated$lambda$88$lambda$40", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                // The prompt is shown only when no child fragment is tagged recharge_dialog, so
                // repeated triggers don't add a second one.
                if (giftListDialogFragment.getChildFragmentManager().findFragmentByTag("recharge_dialog") == null) {
                    giftListDialogFragment.showBalanceNotEnough();
                }
                Unit unit2 = Unit.INSTANCE;
                TraceLog.endTrace("onViewCreated$lambda$88$lambda$40", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return unit2;
        }
    }
}
