/*
 * Deferred purchase action that captures a view model, a pay channel and an activity. On invoke it
 * calls the view model's buy for that channel and activity with false as the third argument, then
 * returns Unit.
 */
package app.wallet.recharge;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.wallet.data.PayChannelInfo;
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayChannelAltAction implements Function0 {
    public final WalletRechargeViewModel viewModel;
    public final PayChannelInfo payChannel;
    public final FragmentActivity activity;

    public PayChannelAltAction(WalletRechargeViewModel walletRechargeViewModel, PayChannelInfo payChannelInfo, FragmentActivity fragmentActivity) {
        this.viewModel = walletRechargeViewModel;
        this.payChannel = payChannelInfo;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        WalletRechargeViewModel model = this.viewModel;
        PayChannelInfo channel = this.payChannel;
        FragmentActivity currentActivity = this.activity;
        // PayChannelAction makes the same call with true; this flag is the only difference between
        // the two classes.
        model.buy(channel, currentActivity, false);
        return Unit.INSTANCE;
    }
}
