package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.AdvanceGradientTextView;

/**
 * Unlike most bindings here, the root is held as a plain View rather than a ConstraintLayout, so
 * no typed root accessor exists.
 */
public final class ItemMeSettingBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final View settingDivider;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final TextSwitcher settingSwitcher;

    @NonNull
    public final TextView settingValue;

    @NonNull
    public final AdvanceGradientTextView settingGradientText;

    /**
     * The two View parameters map to root, then divider. The two TextViews map to title, then
     * value. Order is the only distinction between each pair.
     */
    public ItemMeSettingBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull View view2, @NonNull TextView textView, @NonNull TextSwitcher textSwitcher, @NonNull TextView textView2, @NonNull AdvanceGradientTextView advanceGradientTextView) {
        this.rootView = view;
        this.settingIcon = imageView;
        this.settingDivider = view2;
        this.settingTitle = textView;
        this.settingSwitcher = textSwitcher;
        this.settingValue = textView2;
        this.settingGradientText = advanceGradientTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Only one span is opened here. It must be closed before returning rootView.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeSettingBinding");
        return this.rootView;
    }
}
