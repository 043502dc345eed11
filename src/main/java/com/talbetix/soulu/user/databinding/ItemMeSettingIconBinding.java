package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * A smaller setting row than ItemMeSettingBinding: just an icon, a divider and a title, with a
 * plain View root.
 */
public final class ItemMeSettingIconBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final View settingDivider;

    @NonNull
    public final TextView settingTitle;

    /**
     * The first View is the root and the second the divider. Passing them swapped would make
     * getRoot return the divider.
     */
    public ItemMeSettingIconBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull View view2, @NonNull TextView textView) {
        this.rootView = view;
        this.settingIcon = imageView;
        this.settingDivider = view2;
        this.settingTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // This single span brackets nothing but the return of rootView.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingIconBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingIconBinding");
        return this.rootView;
    }
}
