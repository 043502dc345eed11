/*
 * Binds the fragment_setting_account_unbind layout to a title bar container, an AppCompatImageView
 * and three TextViews below a ConstraintLayout root. Callers go through inflate, which hands the
 * new root to bind. bind checks each child in a fixed order and either returns a fully filled
 * binding or throws an exception naming the first missing id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

public final class FragmentSettingAccountUnbindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * bind fills each field from a fixed id: frameLayout from title_bar, titleText from tv_unbind,
     * iconImage from unbind_logo, messageText from unbind_name and confirmText from
     * unbind_su_title.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    /**
     * Arguments are stored without checks; three of them share the TextView type, so their order
     * must follow the id order used in bind.
     */
    public FragmentSettingAccountUnbindBinding(
            @NonNull ConstraintLayout root,
            @NonNull FrameLayout frameLayout,
            @NonNull TextView titleText,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView messageText,
            @NonNull TextView confirmText) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingAccountUnbindBinding");
        return root;
    }

    @NonNull
    public static FragmentSettingAccountUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: no parent, no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingAccountUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true calls addView on parent, so that combination needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_setting_account_unbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingAccountUnbindBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the failure path; only the final return inside it
        // produces a binding.
        missingId: {
            id = R.id.title_bar;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.tv_unbind;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.unbind_logo;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.unbind_name;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.unbind_su_title;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // Reached once all five lookups succeed; the cast of the root to ConstraintLayout is
            // the last check.
            return new FragmentSettingAccountUnbindBinding((ConstraintLayout) rootView, frameLayout, titleText, iconImage, messageText, confirmText);
        }
        // For example, if unbind_logo is missing, the first two lookups pass, id holds
        // R.id.unbind_logo, and its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
