package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a checkbox and a label under a root typed as plain View, so the root's layout class is not
 * fixed here.
 */
public final class ViewFilterSettingBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView label;
    @NonNull
    public final View root;

    /**
     * Stores the given views as they are; nothing here looks them up or checks them.
     */
    public ViewFilterSettingBinding(@NonNull View root, @NonNull CheckBox checkBox, @NonNull TextView label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
