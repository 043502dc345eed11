package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for a LinearLayout-rooted layout with two LinearLayout items and four TextViews.
 * Fields are final and set only by the constructor.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout firstItem;

    @NonNull
    public final LinearLayout secondItem;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Six of the seven arguments share a type (LinearLayout or TextView). Order is the only thing
     * tying each to its field, so it must track the layout's view order exactly.
     */
    public FragmentSettingBinding(
            @NonNull LinearLayout root,
            @NonNull LinearLayout firstItem,
            @NonNull LinearLayout secondItem,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.root = root;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentSettingBinding");
        return root;
    }
}
