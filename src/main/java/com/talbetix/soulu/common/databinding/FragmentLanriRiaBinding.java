package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a FrameLayout root with a title, two constraint Groups, a bottom container, six text
 * views and two dividers.
 */
public final class FragmentLanriRiaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    /**
     * Each argument goes to the field of the same name. The order of the thirteen parameters must
     * match what callers pass, because several share a type and a swap would still compile.
     */
    public FragmentLanriRiaBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull Group primaryGroup, @NonNull Group secondaryGroup, @NonNull FrameLayout bottomContainer, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText, @NonNull View firstDivider, @NonNull View secondDivider) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.bottomContainer = bottomContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Delegates to getRootLayout, so the trace records an outer "getRoot" span and an inner
        // one.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        FrameLayout frameLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        return frameLayout;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        // This span is empty because it closes right away, and it uses the same label as getRoot.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentLanriRiaBinding");
        return this.rootView;
    }
}
