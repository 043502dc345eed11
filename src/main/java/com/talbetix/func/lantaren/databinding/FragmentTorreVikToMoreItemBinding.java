/*
 * Binds R.layout.fragment_torre_vik_to_more_item, a LinearLayout root holding two
 * AppCompatImageViews and a TextView. Their ids are iv_app_icon, iv_app_icon_bg and tv_app_name.
 * inflate hands the root to bind. bind checks the three ids with nested ifs and throws a
 * NullPointerException naming the first one not found.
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

public final class FragmentTorreVikToMoreItemBinding implements ViewBinding {
    /**
     * Holds the view with id iv_app_icon_bg; appIconImage below holds iv_app_icon.
     */
    @NonNull
    public final AppCompatImageView appIconBgImage;

    @NonNull
    public final AppCompatImageView appIconImage;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The plain icon precedes its background here, the reverse of the field declaration order.
     */
    public FragmentTorreVikToMoreItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.appIconImage = appCompatImageView;
        this.appIconBgImage = appCompatImageView2;
        this.appNameText = textView;
    }

    @NonNull
    public static FragmentTorreVikToMoreItemBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so the final throw names the id whose lookup
        // returned null.
        int i = R.id.iv_app_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.iv_app_icon_bg;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.tv_app_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // Reached only when all three lookups succeeded; the root must be a
                    // LinearLayout.
                    return new FragmentTorreVikToMoreItemBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, textView);
                }
            }
        }
        // For example, when only iv_app_icon is missing, the first check fails, i is still
        // iv_app_icon, and that name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorreVikToMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTorreVikToMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below, so bind gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_torre_vik_to_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
