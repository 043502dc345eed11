package com.talbetix.wallet.fragment;

import androidx.fragment.app.Fragment;

import runtime.ArityLambda;

public final class GpPayFailDialogFragment$3 extends ArityLambda implements callbacks.Producer {
    public final /* synthetic */ Fragment $this_activityViewModels;

    /**
     * Fallback factory producer taken from the host activity; it is used only when no factory
     * producer is given.
     */
    public GpPayFailDialogFragment$3(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.u5d3_2.א($this_activityViewModels, "requireActivity()");
    }
}
