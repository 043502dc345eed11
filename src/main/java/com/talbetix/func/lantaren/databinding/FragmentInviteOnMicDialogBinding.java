package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the invite-to-mic dialog: a linear layout root and an inner frame for
 * content.
 */
public final class FragmentInviteOnMicDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The root linear layout comes first, then the content frame.
     */
    public FragmentInviteOnMicDialogBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.container = linearLayout;
        this.contentFrame = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }
}
