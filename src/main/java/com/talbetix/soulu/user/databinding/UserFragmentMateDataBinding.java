package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.GradientColorTextView;

/**
 * View binding for the mate data fragment, with a LinearLayout root, an image, several text views
 * and one gradient text view.
 */
public final class UserFragmentMateDataBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final GradientColorTextView gradientTextView;

    @NonNull
    public final TextView textView4;

    /**
     * Fields are assigned in argument order; the four TextView arguments share a type, so their
     * order alone decides which field each lands in.
     */
    public UserFragmentMateDataBinding(@NonNull LinearLayout layout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull GradientColorTextView gradientTextView, @NonNull TextView textView4) {
        this.rootLayout = layout;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.gradientTextView = gradientTextView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace begin and end calls are nested two deep and closed before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateDataBinding");
        return this.rootLayout;
    }
}
