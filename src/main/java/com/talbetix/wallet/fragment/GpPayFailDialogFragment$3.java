/*
 * Captures a fragment and, on invoke, returns a helper's result for that fragment and one message
 * string. GpPayFailDialogFragment names it as the factory producer to use when its own producer is
 * null.
 */
package com.talbetix.wallet.fragment;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;


public final class GpPayFailDialogFragment$3 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_activityViewModels;

    public GpPayFailDialogFragment$3(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.u5d3_2.א($this_activityViewModels, "requireActivity()");
    }
}
