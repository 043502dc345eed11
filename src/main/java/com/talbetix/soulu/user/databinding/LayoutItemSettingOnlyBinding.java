/*
 * Binds a ConstraintLayout root with three image views and a text view as a ViewBinding. Both
 * inflate overloads end in bind, which resolves iv_arrow, iv_icon, switch_view and tv_title in
 * that order. It throws a NullPointerException naming the first absent ID and casts the root to
 * ConstraintLayout. getRoot returns the root stored by the constructor.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutItemSettingOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView switchView;
    @NonNull
    public final TextView tvTitle;

    public LayoutItemSettingOnlyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView switchView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.switchView = switchView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutItemSettingOnlyBinding bind(@NonNull View rootView) {
        // The bind section is closed on both exits: right before the return and right before the
        // throw.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
        // id is updated before every lookup, so on failure it still holds the ID that was absent.
        int id = R.id.iv_arrow;
        // Each found view is cast to its declared type on assignment, so a view of a different
        // class under the same ID throws ClassCastException.
        AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow != null) {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.switch_view;
                AppCompatImageView switchView = ViewBindings.findChildViewById(rootView, id);
                if (switchView != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        LayoutItemSettingOnlyBinding res = new LayoutItemSettingOnlyBinding((ConstraintLayout) rootView, ivArrow, ivIcon, switchView, tvTitle);
                        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
                        return res;
                    }
                }
            }
        }
        // Example: iv_arrow and iv_icon present but switch_view absent leaves id at
        // R.id.switch_view, and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        NullPointerException err = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
        throw err;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingOnlyBinding");
        // Returns the field directly, after two nested trace pairs that close innermost first.
        return this.rootView;
    }

    @NonNull
    public static LayoutItemSettingOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSettingOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the parent only supplies layout params, and
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_setting_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
