/*
 * Inflates or wraps the fragment_create_room layout and keeps ten required children beneath a
 * ConstraintLayout root. Both inflate overloads finish in bind. bind finds each child by ID in a
 * fixed order, stops at the first one missing and reports it in a NullPointerException; otherwise
 * it builds the binding in one positional constructor call. Several children share a type, with
 * two EditTexts and two TextViews, so argument order is what keeps each view in its field.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Binding for a room creation form with name and description inputs, a cover image inside a frame,
 * a tag RadioGroup and a limit text.
 */
public final class FragmentCreateRoomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton createButton;

    /**
     * Found by R.id.et_announce.
     */
    @NonNull
    public final EditText roomNameInput;

    /**
     * Found by R.id.et_name.
     */
    @NonNull
    public final EditText roomDescInput;

    /**
     * Found by R.id.fl_et_announce. coverImage is looked up separately, so nothing here checks
     * that it sits inside this frame.
     */
    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final CircleImageView coverImage;

    /**
     * A RadioGroup found by R.id.tag_chip_group.
     */
    @NonNull
    public final RadioGroup tagGroup;

    /**
     * Found by R.id.tv_cover_edit and typed as AppCompatTextView, unlike the plain TextViews
     * below.
     */
    @NonNull
    public final AppCompatTextView limitText;

    /**
     * Found by R.id.tv_name_num_tip.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found by R.id.tv_num_tip.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Found by R.id.progress_bar, the last lookup in bind.
     */
    @NonNull
    public final ProgressBar progressBar;

    public FragmentCreateRoomBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ProgressButton createButton, @NonNull EditText roomNameInput,
            @NonNull EditText roomDescInput, @NonNull FrameLayout coverFrame,
            @NonNull CircleImageView coverImage, @NonNull RadioGroup tagGroup,
            @NonNull AppCompatTextView limitText, @NonNull TextView titleText,
            @NonNull TextView hintText, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.createButton = createButton;
        this.roomNameInput = roomNameInput;
        this.roomDescInput = roomDescInput;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.tagGroup = tagGroup;
        this.limitText = limitText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller adds the root and supplies its LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_room, parent, false);
        if (attachToParent) {
            // Attached by hand after inflation; parent must be non-null on this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The search order is btn_next, et_announce, et_name, fl_et_announce, iv_cover,
            // tag_chip_group, tv_cover_edit, tv_name_num_tip, tv_num_tip, progress_bar. A layout
            // without tv_cover_edit breaks at the seventh check with id = R.id.tv_cover_edit, and
            // the last three IDs are never searched.
            id = R.id.btn_next;
            ProgressButton createButton = ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = R.id.et_announce;
            EditText roomNameInput = ViewBindings.findChildViewById(rootView, id);
            if (roomNameInput == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText roomDescInput = ViewBindings.findChildViewById(rootView, id);
            if (roomDescInput == null) {
                break missingId;
            }

            id = R.id.fl_et_announce;
            FrameLayout coverFrame = ViewBindings.findChildViewById(rootView, id);
            if (coverFrame == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            // A different view under iv_cover fails with ClassCastException at this assignment,
            // because the generic result is cast to CircleImageView.
            CircleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.tag_chip_group;
            RadioGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.tv_cover_edit;
            AppCompatTextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) {
                break missingId;
            }

            id = R.id.tv_name_num_tip;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Eleven arguments in lookup order, with the root first. The ConstraintLayout cast of
            // rootView happens only after all ten checks pass.
            return new FragmentCreateRoomBinding((ConstraintLayout) rootView, createButton, roomNameInput, roomDescInput, coverFrame, coverImage, tagGroup, limitText, titleText, hintText, progressBar);
        }
        // Only the break path reaches this line, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
