/*
 * Binds the task_ypan_fragment layout: ImageViews ehv and iv_close, a ValriLorLightView lplv, a
 * ValriLorCardView lpv, a TextView btn_start and an ImageView iv_t_bg, all under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the six children
 * in that order and uses the seven-argument constructor. The five-argument constructor looks up
 * the last two views itself before delegating.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.home.dailytask.ValriLorCardView;
import com.talbetix.soulu.home.dailytask.ValriLorLightView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TaskYpanFragmentBinding implements ViewBinding {

    /**
     * Holds the view with id lpv.
     */
    @NonNull
    public final ValriLorCardView cardView;

    /**
     * Holds the ImageView with id ehv.
     */
    @NonNull
    public final ImageView imgLightYw;

    /**
     * Holds the ImageView with id iv_close.
     */
    @NonNull
    public final ImageView imgLightYwChuang;

    /**
     * Holds the view with id lplv.
     */
    @NonNull
    public final ValriLorLightView lightView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Holds the TextView with id btn_start.
     */
    @NonNull
    public final TextView btnStart;

    /**
     * Holds the ImageView with id iv_t_bg.
     */
    @NonNull
    public final ImageView backgroundImage;

    /** For callers that looked up only the first views: the start button and the background are found in [rootView]. */
    public TaskYpanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLightYw, @NonNull ImageView imgLightYwChuang, @NonNull ValriLorLightView lightView, @NonNull ValriLorCardView cardView) {
        this(rootView, imgLightYw, imgLightYwChuang, lightView, cardView, rootView.findViewById(R.id.btn_start), rootView.findViewById(R.id.iv_t_bg));
    }

    public TaskYpanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLightYw, @NonNull ImageView imgLightYwChuang, @NonNull ValriLorLightView lightView, @NonNull ValriLorCardView cardView, @NonNull TextView btnStart, @NonNull ImageView backgroundImage) {
        this.rootLayout = rootView;
        this.imgLightYw = imgLightYw;
        this.imgLightYwChuang = imgLightYwChuang;
        this.lightView = lightView;
        this.cardView = cardView;
        this.btnStart = btnStart;
        this.backgroundImage = backgroundImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Two trace spans with identical name and tag open here and close below in reverse order.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/TaskYpanFragmentBinding");
        return root;
    }

    @NonNull
    public static TaskYpanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a container, so the root's layout_ attributes are not
        // applied here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskYpanFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only by the explicit addView, and only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.task_ypan_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskYpanFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The first null among the six lookups ends the block with id naming that view. With every
        // view but iv_t_bg present, the exception names iv_t_bg.
        missingId: {
            id = R.id.ehv;
            ImageView imgLightYw = ViewBindings.findChildViewById(rootView, id);
            if (imgLightYw == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView imgLightYwChuang = ViewBindings.findChildViewById(rootView, id);
            if (imgLightYwChuang == null) {
                break missingId;
            }

            id = R.id.lplv;
            ValriLorLightView lightView = ViewBindings.findChildViewById(rootView, id);
            if (lightView == null) {
                break missingId;
            }

            id = R.id.lpv;
            ValriLorCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.iv_t_bg;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // bind always takes the seven-argument path, so both views found above are passed in
            // directly. The cast requires a ConstraintLayout root.
            return new TaskYpanFragmentBinding((ConstraintLayout) rootView, imgLightYw, imgLightYwChuang, lightView, cardView, btnStart, backgroundImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
