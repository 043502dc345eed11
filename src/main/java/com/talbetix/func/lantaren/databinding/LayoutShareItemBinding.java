/*
 * Binds the layout_share_item layout: a LinearLayout root with an icon under iv_app_icon and a
 * name text under tv_app_name. Callers either inflate the layout, which then goes through bind, or
 * call bind on an existing root. bind checks the icon first and the name second.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class LayoutShareItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final TextView appName;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The parameter order is root, icon, name, matching the order in which bind finds them.
     */
    public LayoutShareItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.appIcon = appCompatImageView;
        this.appName = textView;
    }

    @NonNull
    public static LayoutShareItemBinding bind(@NonNull View view) {
        // Example: if iv_app_icon is present but tv_app_name is not, id has been reassigned to
        // tv_app_name and that name appears in the exception.
        int id = R.id.iv_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.tv_app_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to LinearLayout only here, after both children are found.
                return new LayoutShareItemBinding((LinearLayout) view, appCompatImageView, textView);
            }
        }
        // The error names the ID held in id when the lookup stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.layout_share_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
