/*
 * Gives typed access to the trtcvoiceroom_gift_task layout. bind finds five descendants by id
 * under a ConstraintLayout root and throws with the resource name of the first one missing;
 * inflate builds the tree and calls bind.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.func.lantaren.widget.GiftProgressView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TrtcvoiceroomGiftTaskBinding implements ViewBinding {
    @NonNull
    public final ImageView giftTask;
    @NonNull
    public final GiftProgressView progressView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView taskReward;
    @NonNull
    public final TextView taskTitle;
    @NonNull
    public final TextView time;

    /**
     * Parameters follow bind's lookup order, while the fields are assigned in a different order,
     * which has no effect. taskTitle, taskReward and time are all TextView, so passing them out of
     * order compiles and mixes them up.
     */
    public TrtcvoiceroomGiftTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView taskTitle,
            @NonNull GiftProgressView progressView, @NonNull TextView taskReward,
            @NonNull ImageView giftTask, @NonNull TextView time) {
        this.rootView = rootView;
        this.giftTask = giftTask;
        this.time = time;
        this.taskTitle = taskTitle;
        this.progressView = progressView;
        this.taskReward = taskReward;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrtcvoiceroomGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrtcvoiceroomGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout's root is returned. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.trtcvoiceroom_gift_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrtcvoiceroomGiftTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing id for the message below. For
        // example, a layout lacking progress_view stops at the second lookup and reports
        // progress_view.
        missingId: {
            id = R.id.task_title;
            TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.progress_view;
            GiftProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.task_reward;
            TextView taskReward = ViewBindings.findChildViewById(rootView, id);
            if (taskReward == null) {
                break missingId;
            }

            id = R.id.gift_task;
            ImageView giftTask = ViewBindings.findChildViewById(rootView, id);
            if (giftTask == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here
            // after all five lookups succeed.
            return new TrtcvoiceroomGiftTaskBinding((ConstraintLayout) rootView, taskTitle, progressView, taskReward,
                    giftTask, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
