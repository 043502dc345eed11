/*
 * Implements ViewBinding without holding any views; its getRoot returns null rather than an
 * inflated layout root.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentExitRoomBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
