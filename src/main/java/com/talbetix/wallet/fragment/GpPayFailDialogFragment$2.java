package com.talbetix.wallet.fragment;

import androidx.fragment.app.Fragment;

import runtime.ArityLambda;

public final class GpPayFailDialogFragment$2 extends ArityLambda implements callbacks.Producer {
    public final /* synthetic */ Fragment $this_activityViewModels;

    /**
     * Keeps the fragment so its host activity's ViewModelStore can be resolved when the view model
     * is first needed.
     */
    public GpPayFailDialogFragment$2(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.u5d2_2.א($this_activityViewModels, "requireActivity()", "requireActivity().viewModelStore");
    }
}
