/*
 * Singleton no-argument function whose invoke builds a fresh WalletViewModel.Factory from a null
 * argument on every call. GpPayFailDialogFragment passes it as the factory producer of its
 * view-model lazy.
 */
package com.talbetix.wallet.fragment;

import kotlin.jvm.functions.Function0;
import com.talbetix.wallet.viewmodel.WalletViewModel;


/**
 * Default factory for the wallet view model, with no refer.
 */
public final class GpPayFailDialogFragment$1 extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final GpPayFailDialogFragment$1 INSTANCE = new GpPayFailDialogFragment$1();

    @Override
    public final Object invoke() {
        return new WalletViewModel.Factory(null);
    }

    public GpPayFailDialogFragment$1() {
        super(0);
    }
}
