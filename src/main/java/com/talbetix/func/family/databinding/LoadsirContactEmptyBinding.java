/*
 * Implements ViewBinding with no view fields or factory methods; getRoot returns null.
 */
package com.talbetix.func.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadsirContactEmptyBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
