package com.talbetix.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no fields or constructor.
 */
public final class FragmentVipBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() { return null; }
}
