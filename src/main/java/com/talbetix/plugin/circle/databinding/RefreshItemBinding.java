/*
 * Implements the ViewBinding interface with no view fields and no inflate or bind factories;
 * getRoot is its only method.
 */
package com.talbetix.plugin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RefreshItemBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
