/*
 * Wraps item_edit_basic_info, whose root is itself a MeSettingView, so binding is a single cast
 * with no child lookups. The inflate overloads inflate the layout unattached, add it to the parent
 * if asked, then call bind.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.user.ui.MeSettingView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemEditBasicInfoBinding implements ViewBinding {
    @NonNull
    public final MeSettingView settingView;

    /**
     * Stores the root view, which is also the only view the binding exposes.
     */
    public ItemEditBasicInfoBinding(@NonNull MeSettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot delegates to getRootView, producing one "getRoot" trace section nested inside
        // another.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditBasicInfoBinding");
        MeSettingView meSettingView = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditBasicInfoBinding");
        return meSettingView;
    }

    @NonNull
    public final MeSettingView getRootView() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditBasicInfoBinding");
        MeSettingView meSettingView = this.settingView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemEditBasicInfoBinding");
        return meSettingView;
    }

    @NonNull
    public static ItemEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; with attachToParent true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_edit_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditBasicInfoBinding bind(@NonNull View rootView) {
        // No child is looked up, so bind cannot throw a missing-view exception; a root that is not
        // a MeSettingView fails the cast with ClassCastException.
        return new ItemEditBasicInfoBinding((MeSettingView) rootView);
    }
}
