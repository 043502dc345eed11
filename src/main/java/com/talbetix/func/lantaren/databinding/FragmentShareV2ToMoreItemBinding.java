/*
 * Binds R.layout.fragment_share_v2_to_more_item, a LinearLayout root holding two
 * AppCompatImageViews and a TextView. Their ids are iv_app_icon, iv_app_icon_bg and tv_app_name.
 * inflate passes the root to bind. bind uses nested null checks and throws a NullPointerException
 * naming the first id not found.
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

public final class FragmentShareV2ToMoreItemBinding implements ViewBinding {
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
     * The plain icon comes before its background here, the reverse of the field declaration order.
     */
    public FragmentShareV2ToMoreItemBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.appIconImage = appCompatImageView;
        this.appIconBgImage = appCompatImageView2;
        this.appNameText = textView;
    }

    @NonNull
    public static FragmentShareV2ToMoreItemBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the throw at the end names the id whose lookup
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
                    // Reached only when all three views were found; the root must be a
                    // LinearLayout for the cast.
                    return new FragmentShareV2ToMoreItemBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, textView);
                }
            }
        }
        // For example, when iv_app_icon and iv_app_icon_bg exist but tv_app_name does not, i holds
        // tv_app_name and its package:id/entry name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentShareV2ToMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareV2ToMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so the view handed to bind is the layout root and
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_share_v2_to_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
