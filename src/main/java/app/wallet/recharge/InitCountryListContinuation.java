/*
 * Holds the saved state of a suspended country-list load. When resumed, it stores the resume value
 * in result, marks label and re-enters the view model through fetchCountryList, passing itself as
 * the continuation. Only result and label are written here; the three other view-model fields are
 * not touched in this class.
 */
package app.wallet.recharge;

import com.talbetix.wallet.viewmodel.WalletRechargeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talbetix.wallet.viewmodel.WalletRechargeViewModel", f = "WalletRechargeViewModel.kt", l = {208, 217}, m = "initCountryList")
public final class InitCountryListContinuation extends ContinuationImpl {
    public WalletRechargeViewModel savedViewModel;
    public WalletRechargeViewModel currentViewModel;
    public Object result;
    public WalletRechargeViewModel viewModel;
    public final WalletRechargeViewModel outerViewModel;
    public int label;

    public InitCountryListContinuation(WalletRechargeViewModel walletRechargeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outerViewModel = walletRechargeViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object value) {
        this.result = value;
        // The top bit marks a resumption under the Kotlin coroutine convention. Because this is
        // |=, the step number in the lower bits stays intact.
        this.label |= Integer.MIN_VALUE;
        return this.outerViewModel.fetchCountryList(this);
    }
}
