/*
 * Handles a recharge-guide invite with the message text it receives. It logs a click report tagged
 * by guide type, then starts the invite in the view model's coroutine scope and returns at once.
 * The invite runs asynchronously and is cancelled along with that scope.
 */
package torrevik;

import app.util.StringCryptoUtil;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.talbetix.func.lantaren.share.pay.TorreVikViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;

public final class RechargeInviteAction implements Function1 {
    public final FragmentActivity $activity;
    public final Integer $guideType;
    public final String $source;
    public final TorreVikViewModel $viewModel;

    public RechargeInviteAction(TorreVikViewModel viewModel, FragmentActivity activity, String source, Integer guideType) {
        this.$viewModel = viewModel;
        this.$activity = activity;
        this.$source = source;
        this.$guideType = guideType;
    }

    @Override
    public final Object invoke(Object o) {
        String msgText = (String) o;
        String flag = "recently";
        Integer num = this.$guideType;
        // null and 0 keep "recently"
        if (num != null) {
            if (num.intValue() == 1) {
                flag = "friend";
            } else if (num.intValue() == 2) {
                flag = "follow";
            } else if (num.intValue() == 3) {
                flag = "follower";
            }
        }
        StringCryptoUtil.logReport("recharge_guide_page_click", this.$source, null, null, null, "recharge_invite", null, null, "way_user", 1244, flag, null);
        // The lambda captures msgText, so the invite uses the text passed to this call.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(this.$viewModel), null, null, (scope, continuation) -> InviteCoroutineKt.invite(this.$activity, this.$source, msgText, this.$viewModel, continuation), 3);
        return Unit.INSTANCE;
    }
}
