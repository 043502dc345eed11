package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for a two-entry bottom menu: a LinearLayout holding two TextViews inside a
 * ConstraintLayout root.
 */
public final class BottomMenu2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout menuView;

    @NonNull
    public final TextView menuFirst;

    @NonNull
    public final TextView menuSecond;

    /**
     * The root is the last parameter; menuFirst and menuSecond keep their order.
     */
    public BottomMenu2Binding(@NonNull LinearLayout menuView,
                              @NonNull TextView menuFirst,
                              @NonNull TextView menuSecond,
                              @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.menuView = menuView;
        this.menuFirst = menuFirst;
        this.menuSecond = menuSecond;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace pairs stay balanced around the return.
        TraceLog.begin("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        TraceLog.begin("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        TraceLog.end("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        TraceLog.end("getRoot", "com/haflla/soulu/common/databinding/BottomMenu2Binding");
        return rootView;
    }
}
