package com.talbetix.wallet.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a LinearLayout root and one FrameLayout inside it.
 */
public final class DialogWalletFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    public DialogWalletFragmentBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout; this.frameLayout = frameLayout;
    }
    /**
     * Returns the LinearLayout root passed first to the constructor.
     */
    @NonNull
    @Override
    public final View getRoot() { return rootLayout; }
}
