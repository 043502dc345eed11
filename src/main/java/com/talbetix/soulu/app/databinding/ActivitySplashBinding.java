package com.talbetix.soulu.app.databinding;

import android.support.v4.media.u5d1_2;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

import unnamed.CommonHelper;

public final class ActivitySplashBinding implements ViewBinding {

    // Has no root view.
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
        return null;
    }
}
