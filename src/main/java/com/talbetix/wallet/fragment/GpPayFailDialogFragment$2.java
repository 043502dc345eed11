/*
 * Captures a fragment and, on invoke, returns a helper's result for that fragment and two message
 * strings. GpPayFailDialogFragment uses it as the store producer for its WalletViewModel.
 */
package com.talbetix.wallet.fragment;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;


public final class GpPayFailDialogFragment$2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_activityViewModels;

    public GpPayFailDialogFragment$2(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.u5d2_2.א($this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
    }
}
