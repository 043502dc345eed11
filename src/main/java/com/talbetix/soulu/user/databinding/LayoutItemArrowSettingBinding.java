/*
 * Wraps an inflated layout whose root is a ConstraintLayout, together with three of its child
 * views, as a ViewBinding. There are two ways in. The one-argument inflate inflates with no parent
 * and resolves four child IDs itself. The three-argument inflate passes the new view to bind,
 * which resolves three. Either path stops at the first absent ID and throws a NullPointerException
 * naming it. getRoot and getRootLayout return the root stored by the constructor.
 */
package com.talbetix.soulu.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.soulu.common.widget.SweetImageView;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutItemArrowSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView arrowDesc;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View divider;
    /**
     * Both factories pass views in this order (root, arrowDesc, tvTitle, divider), each already
     * checked to be non-null.
     */
    public LayoutItemArrowSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrowDesc, @NonNull TextView tvTitle, @NonNull View divider) {
        this.rootView = rootView;
        this.arrowDesc = arrowDesc;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

    @NonNull
    public static LayoutItemArrowSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Two inflate trace sections open here and a bind section opens below; on success they are
        // closed innermost first, bind before both inflate sections.
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        TraceLog.beginTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        View root = inflater.inflate(R.layout.layout_item_arrow_setting, null, false);
        TraceLog.beginTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        // id always holds the ID being looked up, so when a lookup fails it still names the absent
        // view for the error message.
        int id = R.id.arrow_desc;
        TextView arrowDesc = ViewBindings.findChildViewById(root, id);
        if (arrowDesc != null) {
            id = R.id.iv_arrow;
            // iv_arrow must exist for this path to succeed, but the view is only checked, not
            // stored in the binding.
            SweetImageView ivArrow = ViewBindings.findChildViewById(root, id);
            if (ivArrow != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(root, id);
                // divider is looked up before tvTitle is tested, so both results are checked
                // together on the next condition.
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(root, id);
                if (tvTitle != null && divider != null) {
                    LayoutItemArrowSettingBinding res = new LayoutItemArrowSettingBinding((ConstraintLayout) root, arrowDesc, tvTitle, divider);
                    TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
                    TraceLog.endTrace("inflate", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
                    return res;
                }
                // By now id names divider, so when tv_title is the absent one this restores its ID
                // for the message. Example: tv_title absent and divider present reports tv_title;
                // tv_title present and divider absent reports divider; both absent reports
                // tv_title.
                if (tvTitle == null) {
                    id = R.id.tv_title;
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry form, giving a readable
        // name in the exception text.
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException err = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        TraceLog.endTrace("bind", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        throw err;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // getRoot goes through getRootLayout, so one call records a getRoot trace section nested
        // inside another of the same name.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutItemArrowSettingBinding");
        return this.rootView;
    }

    @NonNull
    public static LayoutItemArrowSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false; attaching, when
        // requested, is a separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_arrow_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemArrowSettingBinding bind(@NonNull View rootView) {
        // Checks arrow_desc, tv_title and divider in that order; iv_arrow is not required on this
        // path. Each break leaves id on the absent ID, and the root must be a ConstraintLayout for
        // the cast to succeed.
        int id;
        missingId: {
            id = R.id.arrow_desc;
            TextView arrowDesc = ViewBindings.findChildViewById(rootView, id);
            if (arrowDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new LayoutItemArrowSettingBinding((ConstraintLayout) rootView, arrowDesc, tvTitle, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
