package com.talbetix.soulu.app.databinding;

import android.support.v4.media.u5d1_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.soulu.R;

import unnamed.CommonHelper;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /** The active splash's picture (ActiveSplashCoroutine). */
    @NonNull
    public final ImageView ivSplash;

    /** The countdown / skip text over the picture. */
    @NonNull
    public final TextView goActivity;

    /** Shown while the splash config step loads (ActiveSplashLambda). */
    @NonNull
    public final ProgressBar progressbar;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash, @NonNull TextView goActivity, @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.ivSplash = ivSplash;
        this.goActivity = goActivity;
        this.progressbar = progressbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.endTrace(u5d1_2.ה("",
                "",
                CommonHelper.combine("", "",
                CommonHelper.combine("", "",
                u69f_2.א("", ""), "", ""), "",
                ""), "", ""),
                u69f_2.א("",
                ""));
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_splash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            id = R.id.goActivity;
            TextView goActivity = ViewBindings.findChildViewById(rootView, id);
            if (goActivity == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplash, goActivity, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
