/*
 * Runs one of two callbacks, picked by kind, on the payload and target given at construction. Kind
 * 0 treats them as a home user item and its view holder: it opens a chat with that user through
 * the UI bus and logs a chat click. Any other kind treats them as a coins fragment and a coin list
 * entry and reports an event through the wallet view model. Both branches return Unit.INSTANCE.
 */
package app.homeuser.bind;

import app.bus.UIBusServiceImpl;
import app.trace.TraceLog;
import app.util.AppConfigHolder;
import app.util.Analytics;

import com.talbetix.soulu.home.homeuser.HomeUserData;
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder;
import com.talbetix.wallet.api.CoinListResponse;
import com.talbetix.wallet.data.PayChannel;
import com.talbetix.wallet.fragment.CoinsFragment;
import com.talbetix.wallet.viewmodel.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.SpStore;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public CallbackAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The casts in each branch assume the payload and target match the kind; a mismatched pair
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                HomeUserData homeUserData = (HomeUserData) this.payload;
                HomeUserDataViewHolder homeUserDataViewHolder = (HomeUserDataViewHolder) this.target;
                // The dispatched route carries chatType=1, the user id, the holder's chat source
                // and listOrder. listOrder is the layout position plus one, so the first row
                // (position 0) is sent as listOrder=1.
                TraceLog.beginTrace("onCallBack$lambda$0", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder$bind$1$2$1");
                ((UIBusServiceImpl) AppConfigHolder.getEventListener()).dispatch(null, SpStore.appendValues(new StringBuilder(), "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=", homeUserData.getUserId(), "&from=", homeUserDataViewHolder.getChatFrom(), "&listOrder=").append(homeUserDataViewHolder.getLayoutPosition() + 1).toString());
                Analytics.logReport("chat_click", homeUserData.getUserId(), homeUserDataViewHolder.getRefer(), null, null, null, null, null, null, 2040, null, null);
                Unit unit = Unit.INSTANCE;
                TraceLog.endTrace("onCallBack$lambda$0", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder$bind$1$2$1");
                return unit;
            default:
                CoinsFragment coinsFragment = (CoinsFragment) this.payload;
                CoinListResponse coinListResponse = (CoinListResponse) this.target;
                WalletViewModel viewModel = coinsFragment.getWalletViewModel();
                String productId = coinListResponse.getProductId();
                PayChannel payChannel = coinsFragment.payChannel;
                String payChannelCode = payChannel != null ? payChannel.getPayChannelCode() : null;
                String str = coinsFragment.getReferSec().getValue();
                PayChannel payChannel2 = coinsFragment.payChannel;
                // When no child channel is set, String.valueOf turns it into the text "null",
                // while payChannelCode above stays a real null.
                String valueOf = String.valueOf(payChannel2 != null ? payChannel2.getChildChannelCode() : null);
                viewModel.reportEvent("first_recharge_exp", productId, payChannelCode, null, null, str, null, valueOf);
                return Unit.INSTANCE;
        }
    }
}
