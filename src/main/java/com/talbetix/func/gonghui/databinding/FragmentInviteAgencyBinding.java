/*
 * Binds fragment_invite_agency: a ConstraintLayout root with a ProgressButton, an EditText, a
 * CircleImageView, a FrameLayout, two TextViews and a plain View. bind checks the seven child IDs
 * in a fixed order and builds the object only if all exist. Otherwise it throws a
 * NullPointerException naming the first ID it failed to find.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentInviteAgencyBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ProgressButton submitButton;

    /**
     * Parameter order differs from the field declaration order; each argument goes to the field of
     * the same name.
     */
    public FragmentInviteAgencyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressButton submitButton, @NonNull EditText inputText, @NonNull CircleImageView avatarView, @NonNull FrameLayout containerFrame, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.avatarView = avatarView;
        this.containerFrame = containerFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentInviteAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params while the root stays the return value. A true attachToParent
        // then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_invite_agency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteAgencyBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break reports the correct ID. With btn_next
        // and et_name present but iv_avatar missing, the message names iv_avatar.
        missingId: {
            id = R.id.btn_next;
            ProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            // Several fields are named differently from their IDs: containerFrame comes from
            // title_bar, firstText from tv_error, secondText from tv_name and divider from
            // v_line1.
            id = R.id.title_bar;
            FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout.
            return new FragmentInviteAgencyBinding((ConstraintLayout) rootView, submitButton, inputText, avatarView, containerFrame, firstText, secondText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
