/*
 * A view binding holding no views; getRoot returns null.
 */
package com.talbetix.plugin.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogTitleBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
