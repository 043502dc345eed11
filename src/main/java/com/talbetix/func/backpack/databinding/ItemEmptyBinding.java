/*
 * Declares no fields or factory methods, and getRoot returns null, so this binding supplies no
 * view.
 */
package com.talbetix.func.backpack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
