/*
 * Implements ViewBinding with no fields and no factory methods; getRoot returns null instead of a
 * view.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChipCreateRoomTagBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
