/*
 * Holds a no-argument callback that, when run, makes the title text view in the given bottom
 * sheet's binding visible and returns Unit.
 */
package com.talbetix.wallet.fragment;

import android.view.View;

import com.talbetix.wallet.databinding.DialogSuperStarBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuperStarBottomSheetDialogFragment$1 extends Lambda implements Function0 {
    public final SuperStarBottomSheetDialogFragment fragment;

    public SuperStarBottomSheetDialogFragment$1(SuperStarBottomSheetDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        DialogSuperStarBinding dialogSuperStarBinding = fragment.binding;
        // Throws if the fragment's binding is still null, which is the case until its onCreateView
        // has assigned it.
        Intrinsics.checkNotNull(dialogSuperStarBinding);
        View view = dialogSuperStarBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvUpgrade");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
