/*
 * Exposes the ConstraintLayout root of the fragment_match layout and ten of its child views as
 * final fields. A caller either inflates the layout through inflate, which then calls bind, or
 * passes an existing root to bind. bind finds the children one id at a time and throws at the
 * first missing id, so a returned binding always has every field set. Field names are not derived
 * from ids, and two of them cross over: progressBar holds match_progress, while the id
 * progress_bar goes to spinnerView.
 */
package com.talbetix.func.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.match.view.MatchProgressView;
import com.talbetix.soulu.common.widget.GradientColorTextView;
import com.talbetix.ui_component.widget.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMatchBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * Holds the FrameLayout with id fl_avatar_match.
     */
    @NonNull public final FrameLayout leftFrameLayout;
    /**
     * Holds the CircleImageView with id iv_avatar_match.
     */
    @NonNull public final CircleImageView avatarImage;
    /**
     * Holds the CircleImageView with id iv_avatar_me.
     */
    @NonNull public final CircleImageView secondaryAvatarImage;
    /**
     * Holds the AppCompatImageView with id iv_close.
     */
    @NonNull public final AppCompatImageView backImage;
    /**
     * Holds the LinearLayout with id ll_answer.
     */
    @NonNull public final LinearLayout stateContainer;
    /**
     * A MatchProgressView at id match_progress. This is not the view whose id is progress_bar.
     */
    @NonNull public final MatchProgressView progressBar;
    /**
     * A platform ProgressBar at id progress_bar.
     */
    @NonNull public final ProgressBar spinnerView;
    /**
     * A GradientColorTextView at id tv_name.
     */
    @NonNull public final GradientColorTextView actionButton;
    /**
     * A TextView at id tv_next.
     */
    @NonNull public final TextView timeText;
    /**
     * A plain View at id view_status_bar.
     */
    @NonNull public final View borderView;

    /**
     * Stores the ten child views and the root without validation. Several arguments share a type,
     * so argument order matters.
     */
    public FragmentMatchBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout leftFrameLayout,
        @NonNull CircleImageView avatarImage,
        @NonNull CircleImageView secondaryAvatarImage,
        @NonNull AppCompatImageView backImage,
        @NonNull LinearLayout stateContainer,
        @NonNull MatchProgressView progressBar,
        @NonNull ProgressBar spinnerView,
        @NonNull GradientColorTextView actionButton,
        @NonNull TextView timeText,
        @NonNull View borderView
    ) {
        this.rootView = rootView;
        this.leftFrameLayout = leftFrameLayout;
        this.avatarImage = avatarImage;
        this.secondaryAvatarImage = secondaryAvatarImage;
        this.backImage = backImage;
        this.stateContainer = stateContainer;
        this.progressBar = progressBar;
        this.spinnerView = spinnerView;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.borderView = borderView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. The parent is only used for layout params here.
        View root = inflater.inflate(R.layout.fragment_match, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding happens after attachment, a bind failure leaves the root attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMatchBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block. Each missing view breaks out to the throw, with id still set to that
        // view's id.
        missingId: {
            id = R.id.fl_avatar_match;
            FrameLayout leftFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftFrameLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar_match;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar_me;
            CircleImageView secondaryAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAvatarImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
            if (stateContainer == null) {
                break missingId;
            }

            id = R.id.match_progress;
            MatchProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // If match_progress was found but progress_bar is absent, the block exits here and the
            // message names progress_bar.
            id = R.id.progress_bar;
            ProgressBar spinnerView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            GradientColorTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            // Every lookup passed. The root cast requires the root to be a ConstraintLayout.
            return new FragmentMatchBinding((ConstraintLayout) rootView, leftFrameLayout, avatarImage, secondaryAvatarImage, backImage, stateContainer, progressBar, spinnerView, actionButton, timeText, borderView);
        }
        // Runs only after a break, converting the missing id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
