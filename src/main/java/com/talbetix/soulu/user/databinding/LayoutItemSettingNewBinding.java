/*
 * Binds a ConstraintLayout root and six child views (two text views, three image views and one
 * plain view) as a ViewBinding. Both creation paths require the same six IDs in the same order:
 * arrow_desc, iv_arrow, iv_icon, switch_view, tv_title, right_desc_dot. The one-argument inflate
 * inflates with no parent and resolves them itself. The three-argument inflate hands the view to
 * bind. Any absent ID raises a NullPointerException whose message carries that ID's resource name.
 * getRoot and getRootLayout return the stored root.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutItemSettingNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView arrowDesc;
    @NonNull
    public final SweetImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView switchView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View rightDescDot;

    /**
     * Both factories fill this with views they have already confirmed non-null, in this parameter
     * order.
     */
    public LayoutItemSettingNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrowDesc, @NonNull SweetImageView ivArrow, @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView switchView, @NonNull TextView tvTitle, @NonNull View rightDescDot) {
        this.rootView = rootView;
        this.arrowDesc = arrowDesc;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.switchView = switchView;
        this.tvTitle = tvTitle;
        this.rightDescDot = rightDescDot;
    }

    @NonNull
    public static LayoutItemSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Opens two inflate sections here and a bind section below; the success path closes bind
        // first and then both inflate sections.
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        // With no parent the new root carries no container layout params and is not attached.
        View root = inflater.inflate(R.layout.layout_item_setting_new, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        // Six IDs are checked in a fixed order. The first one that is absent ends the search, and
        // id keeps its value for the error.
        int id = R.id.arrow_desc;
        TextView arrowDesc = ViewBindings.findChildViewById(root, id);
        if (arrowDesc != null) {
            id = R.id.iv_arrow;
            SweetImageView ivArrow = ViewBindings.findChildViewById(root, id);
            if (ivArrow != null) {
                id = R.id.iv_icon;
                AppCompatImageView ivIcon = ViewBindings.findChildViewById(root, id);
                if (ivIcon != null) {
                    id = R.id.switch_view;
                    AppCompatImageView switchView = ViewBindings.findChildViewById(root, id);
                    if (switchView != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(root, id);
                        // rightDescDot starts at null so that an absent tv_title also leads to the
                        // failure path through the single check below.
                        View rightDescDot = null;
                        if (tvTitle != null) {
                            id = R.id.right_desc_dot;
                            rightDescDot = ViewBindings.findChildViewById(root, id);
                        }
                        // This one test covers both tv_title and right_desc_dot. Example: tv_title
                        // absent leaves rightDescDot null and id at R.id.tv_title, so tv_title is
                        // reported. tv_title present but right_desc_dot absent leaves id at
                        // R.id.right_desc_dot.
                        if (rightDescDot != null) {
                            // The root is cast to ConstraintLayout; a root of another type throws
                            // ClassCastException, not the missing-view exception.
                            LayoutItemSettingNewBinding res = new LayoutItemSettingNewBinding((ConstraintLayout) root, arrowDesc, ivArrow, ivIcon, switchView, tvTitle, rightDescDot);
                            TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
                            TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
                            TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
                            return res;
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored integer ID to its package:type/entry name for a
        // readable message.
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException err = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        throw err;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        // Going through getRootLayout puts its getRoot trace section inside this one, so one call
        // records two nested sections.
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemSettingNewBinding");
        return this.rootView;
    }

    @NonNull
    public static LayoutItemSettingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true attaches through addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_setting_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemSettingNewBinding bind(@NonNull View rootView) {
        int id;
        // Mirrors the lookups in the one-argument inflate, without tracing. Each break jumps past
        // the return with id still on the absent ID.
        missingId: {
            id = R.id.arrow_desc;
            TextView arrowDesc = ViewBindings.findChildViewById(rootView, id);
            if (arrowDesc == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            // findChildViewById returns whatever view carries the ID, and assigning it to
            // SweetImageView fails with ClassCastException if the view is of another type.
            SweetImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.switch_view;
            AppCompatImageView switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.right_desc_dot;
            View rightDescDot = ViewBindings.findChildViewById(rootView, id);
            if (rightDescDot == null) {
                break missingId;
            }

            return new LayoutItemSettingNewBinding((ConstraintLayout) rootView, arrowDesc, ivArrow, ivIcon, switchView, tvTitle, rightDescDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
