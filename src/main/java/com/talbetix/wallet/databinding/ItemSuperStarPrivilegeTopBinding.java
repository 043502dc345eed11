package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootLayout is not final and no constructor sets it, so getRoot returns null until the field is
 * assigned.
 */
public final class ItemSuperStarPrivilegeTopBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
