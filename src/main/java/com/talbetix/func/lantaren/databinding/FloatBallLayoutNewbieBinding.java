/*
 * A ViewBinding with no view fields, factories or explicit constructor, unlike the inflatable
 * bindings.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FloatBallLayoutNewbieBinding implements ViewBinding {
    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
