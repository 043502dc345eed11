package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Holds the root and a language list, both LinearLayouts.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout languageList;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The title-bar binding argument is accepted but not stored, so it cannot be reached from this
     * object.
     */
    public FragmentLanguageBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull WidgetTitleBarContainerBinding widgetTitleBarContainerBinding) {
        this.rootView = linearLayout;
        this.languageList = linearLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The double begin/end trace pairs must stay balanced.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentLanguageBinding");
        return linearLayout;
    }
}
