/*
 * Implements ViewBinding with no view fields or factory methods; getRoot returns null.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGuildMainTitleBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
