package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Binding for a recommended sent-invite item. It has the same containers and progress bars as the
 * sent variant but only five text views.
 */
public final class ItemRelationInviteSentRecommendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final ProgressBar progressBar3;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Fields are filled in parameter order. Adding or removing a text view means changing this
     * signature and every caller together.
     */
    public ItemRelationInviteSentRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
            @NonNull EffectsHeaderView headerView, @NonNull LinearLayout linearLayout,
            @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
            @NonNull ProgressBar progressBar3, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5) {
        this.rootView = rootView;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.headerView = headerView;
        this.linearLayout = linearLayout;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootView, so the trace shows a nested "getRoot" pair inside the outer
        // one.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        return constraintLayout;
    }

    /**
     * Returns the stored root with its concrete ConstraintLayout type. getRoot exposes it only as
     * a View.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentRecommendBinding");
        return rootView;
    }
}
