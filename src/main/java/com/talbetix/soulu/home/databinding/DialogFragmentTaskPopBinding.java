/*
 * Gives typed access to the task popup layout: twenty-two child views, five of which are included
 * item layouts wrapped in their own TaskTomorrowItemBinding. inflate creates the tree and passes
 * it to bind; bind can also wrap a tree inflated elsewhere. bind resolves the ids in alphabetical
 * order, from ad_tag_image through v2, and each included item is bound right after its root is
 * found. The first missing id ends the whole call with an exception, so a returned binding has
 * every field set. Most fields get an id unlike their names, and the lookups in bind are the
 * reference for which view each field holds.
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

import com.talbetix.ui_component.widget.FlowLayout;
import com.talbetix.ui_component.widget.ProgressButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentTaskPopBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView arrowLeftImage;

    @NonNull
    public final AppCompatImageView arrowRightImage;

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
    public final FlowLayout tagFlowLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final ProgressButton actionButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout taskListLayout;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final ConstraintLayout bottomLayout;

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
     * The parameter order matches bind's lookup order, not the order in which the fields are
     * declared, so call sites must pass arguments positionally in that order.
     */
    public DialogFragmentTaskPopBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull ConstraintLayout taskListLayout, @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout progressContainer, @NonNull FlowLayout tagFlowLayout, @NonNull AppCompatImageView arrowLeftImage, @NonNull AppCompatImageView arrowRightImage, @NonNull LinearLayout tomorrowListLayout, @NonNull TaskTomorrowItemBinding tomorrowItem1, @NonNull TaskTomorrowItemBinding tomorrowItem2, @NonNull TaskTomorrowItemBinding tomorrowItem3, @NonNull TaskTomorrowItemBinding tomorrowItem4, @NonNull TaskTomorrowItemBinding tomorrowItem5, @NonNull TextView rewardText, @NonNull ProgressButton claimButton, @NonNull ProgressButton actionButton, @NonNull TextView timeText, @NonNull TextView hintText, @NonNull View divider1, @NonNull View divider2) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.taskListLayout = taskListLayout;
        this.bottomLayout = bottomLayout;
        this.progressContainer = progressContainer;
        this.tagFlowLayout = tagFlowLayout;
        this.arrowLeftImage = arrowLeftImage;
        this.arrowRightImage = arrowRightImage;
        this.tomorrowListLayout = tomorrowListLayout;
        this.tomorrowItem1 = tomorrowItem1;
        this.tomorrowItem2 = tomorrowItem2;
        this.tomorrowItem3 = tomorrowItem3;
        this.tomorrowItem4 = tomorrowItem4;
        this.tomorrowItem5 = tomorrowItem5;
        this.rewardText = rewardText;
        this.claimButton = claimButton;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.hintText = hintText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Returns the root between two nested begin/end trace pairs, both under the same label.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentTaskPopBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogFragmentTaskPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentTaskPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here; attaching is left to the
        // flag.
        View root = inflater.inflate(R.layout.dialog_fragment_task_pop, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentTaskPopBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so a break reports the first absent id in alphabetical
        // order; if fl_miss and tv_vip are both missing, only fl_miss is named, and the five item
        // bindings are never built.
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

            id = R.id.fl_content;
            ConstraintLayout taskListLayout = ViewBindings.findChildViewById(rootView, id);
            if (taskListLayout == null) {
                break missingId;
            }

            id = R.id.fl_content_result;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.fl_miss;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.fl_tasks;
            FlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView arrowLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeftImage == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            AppCompatImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightImage == null) {
                break missingId;
            }

            id = R.id.rewardedAd_button;
            LinearLayout tomorrowListLayout = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowListLayout == null) {
                break missingId;
            }

            id = R.id.tomorrow1;
            // The root of an included layout is fetched as a plain View, and its own children are
            // then resolved by the nested bind.
            View tomorrowItem1Root = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowItem1Root == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates as it is, without the message below;
            // the lookups after it do not run.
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

            id = R.id.tv_sign_in;
            // The result is cast to ProgressButton on assignment, so a view of another class under
            // tv_sign_in throws ClassCastException.
            ProgressButton claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.tv_sign_in1;
            ProgressButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_vip1;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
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

            // Reached only after all twenty-two lookups and the five nested binds succeed; the
            // root cast requires a ConstraintLayout.
            return new DialogFragmentTaskPopBinding((ConstraintLayout) rootView, closeImage, contentLayout, titleText, taskListLayout, bottomLayout, progressContainer, tagFlowLayout, arrowLeftImage, arrowRightImage, tomorrowListLayout, tomorrowItem1, tomorrowItem2, tomorrowItem3, tomorrowItem4, tomorrowItem5, rewardText, claimButton, actionButton, timeText, hintText, divider1, divider2);
        }
        // Converts the id left by the break into its resource name so the exception names the
        // missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
