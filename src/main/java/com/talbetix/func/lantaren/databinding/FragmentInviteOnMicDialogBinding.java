/*
 * Binds the invite-on-mic dialog layout: a LinearLayout root with one FrameLayout child under id
 * fl_content. bind returns the binding when that child exists and otherwise throws naming
 * fl_content.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentInviteOnMicDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * Holds the view with id fl_content.
     */
    @NonNull
    public final FrameLayout contentFrame;

    public FragmentInviteOnMicDialogBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.container = linearLayout;
        this.contentFrame = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.container;
    }

    @NonNull
    public static FragmentInviteOnMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteOnMicDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the LinearLayout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_invite_on_mic_dialog, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteOnMicDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_content;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentInviteOnMicDialogBinding((LinearLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
