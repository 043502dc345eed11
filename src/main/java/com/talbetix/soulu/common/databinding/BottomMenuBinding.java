package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding whose root is itself a LinearLayout with a single menu TextView.
 */
public final class BottomMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView menuText;

    public BottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuText) {
        this.rootView = rootView;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The two begin calls are closed by two end calls before the root view is returned.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/BottomMenuBinding");
        return rootView;
    }
}
