package com.talbetix.wallet.fragment;

import android.view.View;

import com.talbetix.wallet.databinding.DialogSuperStarBinding;

import ca.u5d0_2;
import da.u5db_2;
import r9.u5e1_2;
import u5f2.u5d2_2;

/**
 * Action that forces the upgrade button visible, whatever type and refer decided in onViewCreated.
 */
public final class SuperStarBottomSheetDialogFragment$1 extends u5db_2 implements u5d0_2 {
    public final SuperStarBottomSheetDialogFragment fragment;

    public SuperStarBottomSheetDialogFragment$1(SuperStarBottomSheetDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        DialogSuperStarBinding dialogSuperStarBinding = fragment.binding;
        // Requires the binding to exist, so it may run only while the sheet's view is alive.
        u5d2_2.ו(dialogSuperStarBinding);
        View view = dialogSuperStarBinding.tvUpgrade;
        u5d2_2.ח(view, "binding.tvUpgrade");
        view.setVisibility(0);
        return u5e1_2.א;
    }
}
