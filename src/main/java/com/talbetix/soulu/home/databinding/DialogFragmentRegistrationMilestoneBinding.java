/*
 * Gives typed access to the registration milestone dialog layout, which has nine views including a
 * nested content layout and a reward frame. inflate creates the tree and hands it to bind; bind
 * can also be called directly on an existing tree. bind resolves eight ids in alphabetical order,
 * from btn_got_it to tv_thank, and stops with an exception at the first one that is missing.
 * Several fields get ids that differ from their own names, so when changing a field the id
 * assigned in bind is the one to follow.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.ShimmerImageView;
import com.talbetix.ui_component.widget.LinearGradientTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentRegistrationMilestoneBinding implements ViewBinding {

    /**
     * Filled from id iv_close.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * Filled from id tv_thank.
     */
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from id tv_count.
     */
    @NonNull
    public final LinearGradientTextView gradientText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout rewardLayout;

    /**
     * Filled from id iv_reward_title.
     */
    @NonNull
    public final ShimmerImageView shimmerImage;

    /**
     * Filled from id btn_share.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from id btn_got_it.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this in the shown code, with the root first and then the views in lookup
     * order.
     */
    public DialogFragmentRegistrationMilestoneBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout rewardLayout, @NonNull ImageView badgeImage, @NonNull ShimmerImageView shimmerImage, @NonNull LinearGradientTextView gradientText, @NonNull TextView confirmText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.rewardLayout = rewardLayout;
        this.badgeImage = badgeImage;
        this.shimmerImage = shimmerImage;
        this.gradientText = gradientText;
        this.confirmText = confirmText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested begin/end trace pairs that are labelled identically.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentRegistrationMilestoneBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogFragmentRegistrationMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRegistrationMilestoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching waits for the check
        // below.
        View root = inflater.inflate(R.layout.dialog_fragment_registration_milestone, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRegistrationMilestoneBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so the break reports the earliest missing view; with
        // cl_content and tv_thank both absent, only cl_content is named, because the lookups stop
        // there.
        missingId: {
            id = R.id.btn_got_it;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.cl_content;
            // contentLayout is a ConstraintLayout nested inside the root ConstraintLayout, found
            // by its own id rather than being the root.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fl_reward;
            FrameLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.iv_reward_title;
            ShimmerImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
            if (shimmerImage == null) {
                break missingId;
            }

            id = R.id.tv_count;
            // The result is cast to LinearGradientTextView on assignment, so a plain TextView
            // under tv_count throws ClassCastException.
            LinearGradientTextView gradientText = ViewBindings.findChildViewById(rootView, id);
            if (gradientText == null) {
                break missingId;
            }

            id = R.id.tv_thank;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and passed first; the other eight views follow
            // in lookup order.
            return new DialogFragmentRegistrationMilestoneBinding((ConstraintLayout) rootView, titleText, subtitleText, contentLayout, rewardLayout, badgeImage, shimmerImage, gradientText, confirmText);
        }
        // The numeric id is resolved to its resource name so the exception names the layout entry,
        // such as one ending in id/fl_reward.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
