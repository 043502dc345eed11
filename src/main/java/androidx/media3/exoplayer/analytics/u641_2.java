/*
 * A Runnable that performs one of four deferred actions chosen by kind, casting receiver and
 * argument to the types its branch needs. Kind 3 passes a SensorManager, a fixed prefix and a map
 * to f9.c. Kinds 6 and 7 and the default branch show a callback Class on a dialog fragment or
 * activity.
 */
package androidx.media3.exoplayer.analytics;

import android.hardware.SensorManager;

import com.talbetix.func.gonghui.ui.GuildMainActivity;
import com.talbetix.soulu.common.base.BaseActivity;
import com.talbetix.wallet.fragment.FirstPurchaseSheetDialogFragment;
import com.talbetix.wallet.fragment.PayChannelDialogFragment;
import com.kingja.loadsir.core.LoadService;
import com.megvii.deviceinfo.f9;

import java.util.Map;

public final class u641_2 implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object receiver;

    @Override
    public final void run() {
        // Any kind other than 3, 6 or 7 falls to the default branch, which needs receiver to be a
        // GuildMainActivity; any other receiver throws ClassCastException there.
        switch (this.kind) {
            case 3:
                f9.c((SensorManager) this.receiver, "SensorData_", (Map) this.argument);
                break;
            case 6:
                ((FirstPurchaseSheetDialogFragment) this.receiver).showCallBack((Class) this.argument);
                break;
            case 7:
                Class callbackClass = (Class) this.argument;
                PayChannelDialogFragment payChannelDialogFragment = (PayChannelDialogFragment) this.receiver;
                LoadService loadService = payChannelDialogFragment.loadService;
                // Kind 7 is the only branch that checks for null: with no LoadService or a null
                // class, it does nothing.
                if (loadService == null || callbackClass == null) {
                    break;
                } else {
                    loadService.showCallback(callbackClass);
                    break;
                }
            default:
                Class guildCallbackClass = (Class) this.argument;
                BaseActivity baseActivity = (BaseActivity) this.receiver;
                GuildMainActivity guildMainActivity = (GuildMainActivity) baseActivity;
                guildMainActivity.showCallBack(guildCallbackClass);
                break;
        }
    }

    /**
     * The arguments are taken in the order kind, receiver, argument.
     */
    public u641_2(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
