/*
 * Binds the fragment_female_match_response layout, exposing its ConstraintLayout root and seven
 * child views as final fields. inflate creates the layout and passes the root to bind. bind checks
 * eight ids in order and throws at the first one missing. One of those ids, svga_view, must exist
 * for bind to succeed, but no field holds it. When every check passes, the found views and the
 * cast root go to the constructor.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.MatchProgressView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentFemaleMatchResponseBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds the CircleImageView with id iv_avatar.
     */
    @NonNull public final CircleImageView avatarImage;
    /**
     * Holds the AppCompatImageView with id iv_close.
     */
    @NonNull public final AppCompatImageView genderImage;
    /**
     * A MatchProgressView found at id match_progress.
     */
    @NonNull public final MatchProgressView progressBar;
    /**
     * Holds the AppCompatTextView with id tv_answer.
     */
    @NonNull public final AppCompatTextView nameText;
    /**
     * Holds the TextView with id tv_name.
     */
    @NonNull public final TextView timeText;
    /**
     * Holds the TextView with id tv_new.
     */
    @NonNull public final TextView statusText;
    /**
     * Holds the plain View with id view_status_bar.
     */
    @NonNull public final View dividerView;

    public FragmentFemaleMatchResponseBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView avatarImage,
        @NonNull AppCompatImageView genderImage,
        @NonNull MatchProgressView progressBar,
        @NonNull AppCompatTextView nameText,
        @NonNull TextView timeText,
        @NonNull TextView statusText,
        @NonNull View dividerView
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.genderImage = genderImage;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFemaleMatchResponseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFemaleMatchResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is handled separately, so the inflater only uses parent for layout params.
        View root = inflater.inflate(R.layout.fragment_female_match_response, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFemaleMatchResponseBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every check, so the throw below always names the first id that
        // failed.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView genderImage = ViewBindings.findChildViewById(rootView, id);
            if (genderImage == null) {
                break missingId;
            }

            id = R.id.match_progress;
            MatchProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This view is only checked for presence and is not kept. If it is missing, bind
            // throws with svga_view even though no field needs it.
            id = R.id.svga_view;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Reached after all eight checks pass. The root cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentFemaleMatchResponseBinding((ConstraintLayout) rootView, avatarImage, genderImage, progressBar, nameText, timeText, statusText, dividerView);
        }
        // Turns the id from the failed check into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
