package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

public final class ViewBottomTaskGuildBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ViewBottomTaskGuildBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootLayout = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("",""), u69f_2.א("",""));
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace(u69f_2.א("",""), u69f_2.א("",""));
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("",""), u69f_2.א("",""));
        FrameLayout frameLayout = this.rootLayout;
        TraceLog.endTrace(u69f_2.א("",""), u69f_2.א("",""));
        return frameLayout;
    }
}
