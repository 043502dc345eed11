package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.EffectsHeaderView;

/**
 * Holds direct references to the views of one received-invite list item, so callers reach them
 * without repeated lookups. Every field is final and set once in the constructor.
 */
public final class ItemRelationInviteReceivedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final EffectsHeaderView headerView;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final ProgressBar progressBar2;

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

    /**
     * Each argument is stored exactly as given, with no lookup or checking here. The non-null
     * annotations are the caller's contract.
     */
    public ItemRelationInviteReceivedBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull EffectsHeaderView headerView,
            @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.headerView = headerView;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace enter and exit calls are paired; when editing, keep every enter matched by an exit
        // on each return path.
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        // Always returns the same ConstraintLayout that was passed to the constructor.
        ConstraintLayout constraintLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRelationInviteReceivedBinding");
        return constraintLayout;
    }
}
