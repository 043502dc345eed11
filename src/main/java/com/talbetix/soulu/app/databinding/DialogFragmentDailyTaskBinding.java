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
}
