package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the room bag fragment, a LinearLayout root with one FrameLayout container for its
 * content.
 */
public final class FragmentRoomBagBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Both views are required and are stored unchanged.
     */
    public FragmentRoomBagBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
