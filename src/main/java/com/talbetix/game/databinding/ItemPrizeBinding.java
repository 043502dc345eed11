/*
 * Implements the view-binding interface with a root accessor that returns null instead of a view.
 */
package com.talbetix.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPrizeBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
