package com.talbetix.wallet.fragment;

import com.talbetix.wallet.viewmodel.WalletViewModel;

import runtime.ArityLambda;

/**
 * Default factory for the wallet view model; the 1 is a default-argument mask for the null
 * parameter.
 */
public final class GpPayFailDialogFragment$1 extends ArityLambda implements callbacks.Producer {
    public static final GpPayFailDialogFragment$1 INSTANCE = new GpPayFailDialogFragment$1();

    @Override
    public final Object invoke() {
        return new WalletViewModel.Factory(null, 1);
    }

    public GpPayFailDialogFragment$1() {
        super(0);
    }
}
