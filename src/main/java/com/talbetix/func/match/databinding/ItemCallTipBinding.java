/*
 * Implements ViewBinding with no fields, inflate or bind methods, so it holds no view references.
 */
package com.talbetix.func.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCallTipBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
