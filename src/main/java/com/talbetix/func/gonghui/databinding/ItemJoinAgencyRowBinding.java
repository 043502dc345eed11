/*
 * Binds the join-agency row layout. bind finds each required child under the inflated root in a
 * fixed order and hands them to the constructor, which stores them in public final fields. The
 * inflate overloads inflate the layout and end in bind, so the same checks apply whether the root
 * is freshly inflated or passed in directly. If any id is absent, the first missing one is
 * reported in a NullPointerException, and the root itself must be a ConstraintLayout.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemJoinAgencyRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order. bind passes its arguments in parameter
     * order, and because four parameters are TextView, a swapped pair still compiles but binds the
     * wrong views.
     */
    public ItemJoinAgencyRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull CircleImageView avatarImage,
            @NonNull ProgressBar progressBar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView statusText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJoinAgencyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJoinAgencyRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides the root's layout parameters here, since attachment is done
        // separately below.
        View root = inflater.inflate(R.layout.item_join_agency_row, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJoinAgencyRowBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the id just tried, which the code after this block uses to
        // name the missing view.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root cast runs after every child is found; a root of another class throws
            // ClassCastException rather than the missing-view error.
            return new ItemJoinAgencyRowBinding((ConstraintLayout) rootView, container, avatarImage, progressBar, titleText, subtitleText, statusText, countText);
        }
        // getResourceName returns the qualified resource name, including package and type, so the
        // message identifies the id unambiguously.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
