/*
 * Binds the dialog_free_chat layout, whose ConstraintLayout root must contain a tv_confirm
 * TextView. inflate creates the tree detached, adds it to the parent when asked, and calls bind,
 * which finds that one child or throws.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;

public final class DialogFreeChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    private DialogFreeChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogFreeChatBinding bind(@NonNull View rootView) {
        // With a single child, the id is used directly instead of being tracked in a variable, so
        // the error path repeats R.id.tv_confirm.
        TextView tv_confirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
        if (tv_confirm != null) {
            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new DialogFreeChatBinding((ConstraintLayout) rootView, tv_confirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_confirm)));
    }

    @NonNull
    public static DialogFreeChatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogFreeChatBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; the explicit addView below is the sole place the
        // root gets attached.
        View rootView = layoutInflater.inflate(R.layout.dialog_free_chat, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
