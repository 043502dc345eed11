/*
 * Implements ViewBinding with only getRoot and has no view fields, inflate method or bind method.
 */
package com.talbetix.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogGameExitConfirmBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return null;
    }
}
