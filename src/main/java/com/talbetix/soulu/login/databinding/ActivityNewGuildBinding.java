package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the step labels of the guide screen; only steps two, four and five have fields.
 */
public final class ActivityNewGuildBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvStepFive;

    @NonNull
    public final TextView tvStepFiveDes;

    @NonNull
    public final TextView tvStepFour;

    @NonNull
    public final TextView tvStepTwo;

    @NonNull
    public final TextView tvStepTwoDes;

    /**
     * The five text views share one type, so an argument order mistake would still compile and
     * bind the wrong labels.
     */
    public ActivityNewGuildBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvStepFive, @NonNull TextView tvStepFiveDes,
            @NonNull TextView tvStepFour, @NonNull TextView tvStepTwo,
            @NonNull TextView tvStepTwoDes) {
        this.rootView = rootView;
        this.tvStepFive = tvStepFive;
        this.tvStepFiveDes = tvStepFiveDes;
        this.tvStepFour = tvStepFour;
        this.tvStepTwo = tvStepTwo;
        this.tvStepTwoDes = tvStepTwoDes;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The paired trace calls finish before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityNewGuildBinding");
        return rootView;
    }

}
