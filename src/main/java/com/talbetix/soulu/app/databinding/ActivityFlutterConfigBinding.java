package com.talbetix.soulu.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;

public final class ActivityFlutterConfigBinding implements ViewBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityFlutterConfigBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull Button button, @NonNull EditText editText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.button = button;
        this.editText = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        TraceLog.endTrace(u69f_2.א("", ""),
                u69f_2.א("", ""));
        return this.rootLayout;
    }
}
