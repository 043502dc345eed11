package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.app.fragment.task.LuckyDrawView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DialogFragmentDailyTaskBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LuckyDrawView luckyDrawView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View divider;

    public DialogFragmentDailyTaskBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull FrameLayout frameContainer,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView bgImage,
            @NonNull AppCompatImageView iconImage,
            @NonNull LuckyDrawView luckyDrawView,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView actionText,
            @NonNull TextView descText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
        this.closeImage = closeImage;
        this.bgImage = bgImage;
        this.iconImage = iconImage;
        this.luckyDrawView = luckyDrawView;
        this.titleText = titleText;
        this.actionText = actionText;
        this.descText = descText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        ConstraintLayout result = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return result;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("",
                ""));
        return rootView;
    }

    @NonNull
    public static DialogFragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentDailyTaskBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_first;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.cl_reward;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.fl_progress;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.iv_reward_now;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ldv;
            LuckyDrawView luckyDrawView = ViewBindings.findChildViewById(rootView, id);
            if (luckyDrawView == null) {
                break missingId;
            }

            id = R.id.tv_more_task;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_reward_now;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.v_progress;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new DialogFragmentDailyTaskBinding((ConstraintLayout) rootView, bodyLayout, footerLayout, frameContainer, closeImage, bgImage, iconImage, luckyDrawView, titleText, actionText, descText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
