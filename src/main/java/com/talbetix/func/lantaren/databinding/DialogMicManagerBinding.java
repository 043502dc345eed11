/*
 * Gives typed access to the dialog_mic_manager layout: a FrameLayout root and one required
 * FrameLayout child found by R.id.fl_content. Inflation with or without a parent ends in bind, and
 * bind throws a NullPointerException naming fl_content if that child is missing.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogMicManagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    public DialogMicManagerBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogMicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into LayoutParams,
        // so the caller sets them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMicManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_mic_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMicManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so that, after the break, it still names the view
            // that was not found.
            id = R.id.fl_content;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            return new DialogMicManagerBinding((FrameLayout) rootView, contentFrame);
        }
        // getResourceName gives the full package:type/entry form, which becomes the end of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
