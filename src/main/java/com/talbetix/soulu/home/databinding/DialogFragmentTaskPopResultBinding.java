/*
 * Gives typed access to the task popup result layout, which has twenty views. Five of these views
 * are included item layouts, each wrapped in a TaskTomorrowItemBinding. It resolves many of the
 * same ids as DialogFragmentTaskPopBinding, such as ad_tag_image, cl_tomorrow and tomorrow1
 * through tomorrow5. It has no fl_content, fl_content_result, fl_tasks, tv_sign_in or tv_vip
 * lookups, and it adds iv_coins and tv_cover_tip. inflate builds the tree and calls bind, which
 * checks ids in alphabetical order and throws at the first one that is missing.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentTaskPopResultBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView arrowLeftImage;

    @NonNull
    public final ProgressButton claimButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final AppCompatImageView starImage1;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final AppCompatImageView starImage2;

    @NonNull
    public final LinearLayout tomorrowListLayout;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem1;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem2;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem3;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem4;

    @NonNull
    public final TaskTomorrowItemBinding tomorrowItem5;

    /**
     * The arguments are taken in bind's lookup order, which differs from the order of the field
     * declarations.
     */
    public DialogFragmentTaskPopResultBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull FrameLayout progressContainer, @NonNull AppCompatImageView arrowLeftImage, @NonNull AppCompatImageView starImage1, @NonNull AppCompatImageView starImage2, @NonNull LinearLayout tomorrowListLayout, @NonNull TaskTomorrowItemBinding tomorrowItem1, @NonNull TaskTomorrowItemBinding tomorrowItem2, @NonNull TaskTomorrowItemBinding tomorrowItem3, @NonNull TaskTomorrowItemBinding tomorrowItem4, @NonNull TaskTomorrowItemBinding tomorrowItem5, @NonNull TextView rewardText, @NonNull TextView hintText, @NonNull ProgressButton claimButton, @NonNull TextView timeText, @NonNull View divider1, @NonNull View divider2) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
        this.arrowLeftImage = arrowLeftImage;
        this.starImage1 = starImage1;
        this.starImage2 = starImage2;
        this.tomorrowListLayout = tomorrowListLayout;
        this.tomorrowItem1 = tomorrowItem1;
        this.tomorrowItem2 = tomorrowItem2;
        this.tomorrowItem3 = tomorrowItem3;
        this.tomorrowItem4 = tomorrowItem4;
        this.tomorrowItem5 = tomorrowItem5;
        this.rewardText = rewardText;
        this.hintText = hintText;
        this.claimButton = claimButton;
        this.timeText = timeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested begin/end trace pairs with the same label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopResultBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogFragmentTaskPopResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTaskPopResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; the flag is applied by the explicit addView.
        View root = inflater.inflate(R.layout.dialog_fragment_task_pop_result, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTaskPopResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves the earliest missing id; with
        // iv_coins absent, the first four views found are dropped and id holds iv_coins.
        missingId: {
            id = R.id.ad_tag_image;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.cl_tomorrow;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.coin_num;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.fl_miss;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView arrowLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeftImage == null) {
                break missingId;
            }

            id = R.id.iv_coins;
            AppCompatImageView starImage1 = ViewBindings.findChildViewById(rootView, id);
            if (starImage1 == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            AppCompatImageView starImage2 = ViewBindings.findChildViewById(rootView, id);
            if (starImage2 == null) {
                break missingId;
            }

            id = R.id.rewardedAd_button;
            LinearLayout tomorrowListLayout = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowListLayout == null) {
                break missingId;
            }

            id = R.id.tomorrow1;
            // The included layout's root is found as a plain View before its own binding is
            // created.
            View tomorrowItem1Root = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowItem1Root == null) {
                break missingId;
            }
            // An exception thrown inside this nested bind is not caught here, so it escapes
            // without the message below.
            TaskTomorrowItemBinding tomorrowItem1 = TaskTomorrowItemBinding.bind(tomorrowItem1Root);

            id = R.id.tomorrow2;
            View tomorrowItem2Root = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowItem2Root == null) {
                break missingId;
            }
            TaskTomorrowItemBinding tomorrowItem2 = TaskTomorrowItemBinding.bind(tomorrowItem2Root);

            id = R.id.tomorrow3;
            View tomorrowItem3Root = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowItem3Root == null) {
                break missingId;
            }
            TaskTomorrowItemBinding tomorrowItem3 = TaskTomorrowItemBinding.bind(tomorrowItem3Root);

            id = R.id.tomorrow4;
            View tomorrowItem4Root = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowItem4Root == null) {
                break missingId;
            }
            TaskTomorrowItemBinding tomorrowItem4 = TaskTomorrowItemBinding.bind(tomorrowItem4Root);

            id = R.id.tomorrow5;
            View tomorrowItem5Root = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowItem5Root == null) {
                break missingId;
            }
            TaskTomorrowItemBinding tomorrowItem5 = TaskTomorrowItemBinding.bind(tomorrowItem5Root);

            id = R.id.tv_center;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.tv_cover_tip;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_sign_in1;
            // The result is cast to ProgressButton on assignment; a view of another class under
            // tv_sign_in1 throws ClassCastException.
            ProgressButton claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.tv_vip1;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.v1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            // Reached only when every lookup and nested bind succeeded; the root must be a
            // ConstraintLayout for the cast.
            return new DialogFragmentTaskPopResultBinding((ConstraintLayout) rootView, closeImage, contentLayout, titleText, progressContainer, arrowLeftImage, starImage1, starImage2, tomorrowListLayout, tomorrowItem1, tomorrowItem2, tomorrowItem3, tomorrowItem4, tomorrowItem5, rewardText, hintText, claimButton, timeText, divider1, divider2);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
