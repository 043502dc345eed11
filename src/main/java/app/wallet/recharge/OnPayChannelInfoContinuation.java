/*
 * Resume frame for the view model's onGetPayChannelInfoSuccess. When resumed, it stores the resume
 * value in result and marks label. It then calls that function again with null as the first
 * argument and itself as the continuation, so the resumed call gets no first-argument value.
 */
package app.wallet.recharge;

import com.talbetix.wallet.viewmodel.WalletRechargeViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talbetix.wallet.viewmodel.WalletRechargeViewModel", f = "WalletRechargeViewModel.kt", l = {184, 187, 188}, m = "onGetPayChannelInfoSuccess")
public final class OnPayChannelInfoContinuation extends ContinuationImpl {
    public Object result;
    public WalletRechargeViewModel viewModel;
    public List channels;
    public final WalletRechargeViewModel outerViewModel;
    public int label;

    public OnPayChannelInfoContinuation(WalletRechargeViewModel walletRechargeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outerViewModel = walletRechargeViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // Setting the top bit of label marks a resumption under the Kotlin coroutine convention.
        // Because this is |=, the lower bits that hold the step are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outerViewModel.onGetPayChannelInfoSuccess(null, this);
    }
}
