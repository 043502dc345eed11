/*
 * Binds the task_pop_item layout: FrameLayouts badge_frame and content_frame, an
 * AppCompatImageView iv_gift_ic, a BgTextView tv_day and an AppCompatTextView tv_prize, under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which resolves the
 * five children in a fixed order and builds the binding. getRoot returns the same root as
 * getRootLayout, typed as a plain View for the ViewBinding interface.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.BgTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/** Binding for one day of the sign-in task popup: root, badge and content frames, icon, day and prize. */
public final class TaskPopItemBinding implements ViewBinding {

    @NonNull
    public final FrameLayout badgeFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivGiftIc;

    @NonNull
    public final BgTextView tvDay;

    @NonNull
    public final AppCompatTextView tvPrize;

    public TaskPopItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout badgeFrame, @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView ivGiftIc, @NonNull BgTextView tvDay, @NonNull AppCompatTextView tvPrize) {
        this.rootView = rootView;
        this.badgeFrame = badgeFrame;
        this.contentFrame = contentFrame;
        this.ivGiftIc = ivGiftIc;
        this.tvDay = tvDay;
        this.tvPrize = tvPrize;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // getRootLayout exposes the root with its ConstraintLayout type, so callers need no cast.
        // Its trace span uses the name getRoot, the same name as getRoot's own span.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskPopItemBinding");
        ConstraintLayout root = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskPopItemBinding");
        return root;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskPopItemBinding");
        // Because getRoot delegates, each call opens its span and then a nested one inside
        // getRootLayout, both named getRoot. They close in reverse order.
        ConstraintLayout rootLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskPopItemBinding");
        return rootLayout;
    }

    @NonNull
    public static TaskPopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root keeps no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskPopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater from adding the view, while a non-null parent
        // still supplies layout parameters. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.task_pop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskPopItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order badge_frame, content_frame, iv_gift_ic, tv_day, tv_prize, and
        // the first absent one stops the block. A layout missing both tv_day and tv_prize reports
        // only tv_day.
        missingId: {
            id = R.id.badge_frame;
            FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.iv_gift_ic;
            AppCompatImageView ivGiftIc = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIc == null) {
                break missingId;
            }

            id = R.id.tv_day;
            BgTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_prize;
            AppCompatTextView tvPrize = ViewBindings.findChildViewById(rootView, id);
            if (tvPrize == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException
            // after all five lookups have succeeded.
            return new TaskPopItemBinding((ConstraintLayout) rootView, badgeFrame, contentFrame, ivGiftIc, tvDay, tvPrize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
