package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binds the failed-verification screen with three texts under a ConstraintLayout root.
 */
public final class FragmentRealVerifyFailedBinding implements ViewBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * The three TextViews are positional: title, then message, then action. The compiler will not
     * catch a swap.
     */
    public FragmentRealVerifyFailedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.messageText = textView2;
        this.actionText = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Trace calls are paired twice; every begin must be matched by an end before the return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRealVerifyFailedBinding");
        return constraintLayout;
    }
}
