/*
 * Binds the auto_item_mark_all layout: a SingleFlowLayout root with an ImageView found under
 * iv_renzheng and three TextViews found under tv_distance, tv_sex and tv_work. The inflate
 * overloads build the tree and pass it to bind. bind runs nested lookups that stop at the first
 * missing view, throwing a NullPointerException with that id's resource name. Otherwise it returns
 * the binding. getRoot reaches the stored root through getRootView.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.talbetix.soulu.R;
import com.talbetix.ui_component.widget.SingleFlowLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class AutoItemMarkAllBinding implements ViewBinding {
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final SingleFlowLayout rootView;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final TextView workText;

    /**
     * The parameters follow bind's lookup order: the ImageView first, then the three TextViews.
     */
    public AutoItemMarkAllBinding(@NonNull SingleFlowLayout rootView, @NonNull ImageView verifiedIcon, @NonNull TextView distanceText, @NonNull TextView sexText, @NonNull TextView workText) {
        this.rootView = rootView;
        this.verifiedIcon = verifiedIcon;
        this.distanceText = distanceText;
        this.sexText = sexText;
        this.workText = workText;
    }

    @NonNull
    public static AutoItemMarkAllBinding bind(@NonNull View view) {
        // The "bind" trace opened here is closed on both the success path and the failure path,
        // each time just before the method leaves.
        TraceLog.beginTrace("bind", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
        // id always holds the id currently being looked up, so the error path can report exactly
        // which view was missing.
        int id = R.id.iv_renzheng;
        // Each nested if runs only after the lookup before it found a view, so the four searches
        // stop at the first one that returns null.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_renzheng);
        if (imageView != null) {
            id = R.id.tv_distance;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distance);
            if (textView != null) {
                id = R.id.tv_sex;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sex);
                if (textView2 != null) {
                    id = R.id.tv_work;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_work);
                    if (textView3 != null) {
                        // iv_renzheng becomes verifiedIcon, tv_distance distanceText, tv_sex
                        // sexText and tv_work workText. The root must be a SingleFlowLayout or the
                        // cast fails.
                        AutoItemMarkAllBinding autoItemMarkAllBinding = new AutoItemMarkAllBinding((SingleFlowLayout) view, imageView, textView, textView2, textView3);
                        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
                        return autoItemMarkAllBinding;
                    }
                }
            }
        }
        // The error path falls through from any failed check, with id pointing at the id that
        // failed.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(view.getResources().getResourceName(id));
        NullPointerException nullPointerException = new NullPointerException(sb.toString());
        TraceLog.endTrace("bind", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
        throw nullPointerException;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
        // getRoot returns what getRootView returns and adds its own trace pair around the call.
        SingleFlowLayout rootView2 = getRootView();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
        return rootView2;
    }

    @NonNull
    public final SingleFlowLayout getRootView() {
        // This method is traced under the "getRoot" label rather than its own name.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
        SingleFlowLayout singleFlowLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/AutoItemMarkAllBinding");
        return singleFlowLayout;
    }

    @NonNull
    public static AutoItemMarkAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoItemMarkAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The manual addView below requires a
        // non-null parent whenever attachToParent is true, and bind then checks the inflated tree.
        View root = inflater.inflate(R.layout.auto_item_mark_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
