/*
 * Deferred purchase action that captures a view model, a pay channel and an activity. On invoke it
 * calls the view model's buy for that channel and activity with true as the third argument, then
 * returns Unit.
 */
package app.wallet.recharge;

import androidx.fragment.app.FragmentActivity;

import com.talbetix.wallet.data.PayChannelInfo;
import com.talbetix.wallet.viewmodel.WalletRechargeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayChannelAction implements Function0 {
    public final WalletRechargeViewModel viewModel;
    public final PayChannelInfo payChannel;
    public final FragmentActivity activity;

    public PayChannelAction(WalletRechargeViewModel walletRechargeViewModel, PayChannelInfo payChannelInfo, FragmentActivity fragmentActivity) {
        this.viewModel = walletRechargeViewModel;
        this.payChannel = payChannelInfo;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke() {
        WalletRechargeViewModel model = this.viewModel;
        PayChannelInfo channel = this.payChannel;
        FragmentActivity currentActivity = this.activity;
        // PayChannelAltAction makes the same call with false; this flag is the only difference
        // between the two classes.
        model.buy(channel, currentActivity, true);
        return Unit.INSTANCE;
    }
}
