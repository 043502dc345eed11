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
 * Binding for a sent-invite item. It has two frame layouts, a linear layout, three progress bars
 * and seven text views.
 */
public final class ItemRelationInviteSentBinding implements ViewBinding {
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

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    /**
     * Arguments are assigned to fields in declaration order. Swapping two of the same type still
     * compiles but binds the wrong view.
     */
    public ItemRelationInviteSentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
            @NonNull EffectsHeaderView headerView, @NonNull LinearLayout linearLayout,
            @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
            @NonNull ProgressBar progressBar3, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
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
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootView, so one call logs two nested enter/exit pairs, both labelled
        // "getRoot".
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentBinding");
        ConstraintLayout constraintLayout = getRootView();
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentBinding");
        return constraintLayout;
    }

    /**
     * Typed accessor that returns the root as a ConstraintLayout, so callers need no cast. It
     * returns the same object as getRoot.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteSentBinding");
        return rootView;
    }
}
