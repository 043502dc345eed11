package com.talbetix.func.lantaren.ui.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import checks.NullChecks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talbetix.soulu.R;

import util.ClickUtils;

public final class HudongFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final int ZERO = 0;

    @Override
    public final void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view != null) {
            view.getId();
        }
        throw null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final int getTheme() {
        return R.style.base_dialog_anim_style;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        throw null;
    }
}
