/*
 * A ViewBinding with no fields or factory methods; its getRoot returns null instead of a view.
 */
package com.talbetix.func.backpack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadsirEquipmentEmptyBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
