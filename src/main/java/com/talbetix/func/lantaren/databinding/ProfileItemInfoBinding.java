/*
 * Binds the profile_item_info layout: a RelativeLayout root holding a title text under tv_title
 * and a right-hand text under tv_right. inflate produces the root, and bind finds tv_right first,
 * then tv_title, throwing a NullPointerException for the first one that is absent.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talbetix.soulu.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ProfileItemInfoBinding implements ViewBinding {

    @NonNull
    public final TextView rightText;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Both texts are TextViews, so argument order alone decides which becomes rightText (first)
     * and which becomes titleText (second).
     */
    public ProfileItemInfoBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.rightText = textView;
        this.titleText = textView2;
    }

    @NonNull
    public static ProfileItemInfoBinding bind(@NonNull View view) {
        int id = R.id.tv_right;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.tv_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The RelativeLayout cast happens only after both lookups succeed, so a missing
                // child is reported ahead of a wrong root type.
                return new ProfileItemInfoBinding((RelativeLayout) view, textView, textView2);
            }
        }
        // Reports the ID in id, which is the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; false keeps the root detached while
        // still using parent for layout params.
        View root = inflater.inflate(R.layout.profile_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
