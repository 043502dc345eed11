package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.home.dailytask.ValriLorCardView;
import com.talbetix.soulu.home.dailytask.ValriLorLightView;

/**
 * Fields map the fragment's root, two light images, the light view and the card view; all are
 * required non-null.
 */
public final class TaskYpanFragmentBinding implements ViewBinding {

    @NonNull
    public final ValriLorCardView cardView;

    @NonNull
    public final ImageView imgLightYw;

    @NonNull
    public final ImageView imgLightYwChuang;

    @NonNull
    public final ValriLorLightView lightView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The root parameter is stored in rootLayout; the order of arguments differs from the order of
     * fields.
     */
    public TaskYpanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLightYw, @NonNull ImageView imgLightYwChuang, @NonNull ValriLorLightView lightView, @NonNull ValriLorCardView cardView) {
        this.rootLayout = rootView;
        this.imgLightYw = imgLightYw;
        this.imgLightYwChuang = imgLightYwChuang;
        this.lightView = lightView;
        this.cardView = cardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        return root;
    }
}
