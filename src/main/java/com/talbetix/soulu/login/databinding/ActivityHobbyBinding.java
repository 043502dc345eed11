package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.ProgressButton;

/**
 * Binding for the hobby screen: a frame, two tag buttons and a text view.
 */
public final class ActivityHobbyBinding implements ViewBinding {

    @NonNull
    public final ProgressButton firstButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressButton secondButton;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * moreTagsButton is a TextView stored as hintText; the two tag buttons map to firstButton and
     * secondButton.
     */
    public ActivityHobbyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ProgressButton tagButtonFirst, @NonNull ProgressButton tagButtonSecond, @NonNull TextView moreTagsButton) {
        this.rootLayout = rootView;
        this.frameContainer = container;
        this.firstButton = tagButtonFirst;
        this.secondButton = tagButtonSecond;
        this.hintText = moreTagsButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        ConstraintLayout root = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityHobbyBinding");
        return root;
    }
}
