/*
 * Resume frame for the view model's fetchPayChannelList. When resumed, it stores the resume value
 * in result and calls that function again with itself as the continuation.
 */
package app.wallet.recharge;

import com.talbetix.wallet.viewmodel.WalletRechargeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talbetix.wallet.viewmodel.WalletRechargeViewModel", f = "WalletRechargeViewModel.kt", l = {125, 149}, m = "fetchPayChannelListInfo")
public final class FetchPayChannelListContinuation extends ContinuationImpl {
    public Object result;
    public WalletRechargeViewModel owner;
    public final WalletRechargeViewModel viewModel;
    public int label;

    public FetchPayChannelListContinuation(WalletRechargeViewModel walletRechargeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = walletRechargeViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // Setting the top bit of label follows the Kotlin coroutine state-machine convention for
        // marking a resumption rather than a fresh call. Because this is |=, the lower bits that
        // hold the step number are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPayChannelList(this);
    }
}
