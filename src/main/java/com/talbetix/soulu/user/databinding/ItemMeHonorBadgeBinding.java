/*
 * Inflates or binds item_me_honor_badge, a ConstraintLayout root with one AppCompatImageView
 * exposed as ivIcon. inflate passes the new tree to bind, which looks up that single child and
 * throws with its resource name when it is missing. getRoot returns the stored root inside
 * balanced trace calls.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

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

public final class ItemMeHonorBadgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.app_compat_image_view.
     */
    @NonNull
    public final AppCompatImageView ivIcon;

    public ItemMeHonorBadgeBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView ivIcon) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Nested begin calls are matched by two end calls before returning.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorBadgeBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorBadgeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorBadgeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemMeHonorBadgeBinding");
        return this.rootLayout;
    }

    @NonNull
    public static ItemMeHonorBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeHonorBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_me_honor_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeHonorBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single required lookup; a null result jumps to the error path with id unchanged.
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemMeHonorBadgeBinding((ConstraintLayout) rootView, appCompatImageView);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
