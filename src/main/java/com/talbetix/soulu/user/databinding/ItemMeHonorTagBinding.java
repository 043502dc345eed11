/*
 * Inflates or binds item_me_honor_tag, a ConstraintLayout root with an icon image and a name text.
 * inflate hands the built tree to bind, which finds the image first and then the text, and throws
 * with the resource name of whichever is missing first. getRoot returns the stored root inside
 * balanced trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemMeHonorTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.app_compat_image_view.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView tvName;

    public ItemMeHonorTagBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivIcon, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two begin calls, then two end calls, keep the trace balanced before the root is
        // returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorTagBinding");
        return this.rootLayout;
    }

    @NonNull
    public static ItemMeHonorTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeHonorTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_me_honor_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeHonorTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before the text view, so if both are missing the error names
            // app_compat_image_view.
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemMeHonorTagBinding((ConstraintLayout) rootView, appCompatImageView, textView);
        }
        // Builds the error message from the failing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
