package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding for the mate setting fragment, holding containers, an image, a text view and three
 * nested setting item bindings.
 */
public final class UserFragmentMateSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LayoutItemSettingOnlyBinding itemSettingBinding;

    @NonNull
    public final LayoutItemSettingOnlyBinding itemSettingBinding2;

    @NonNull
    public final LayoutItemSettingOnlyBinding itemSettingBinding3;

    @NonNull
    public final TextView textView;

    /**
     * The three setting item bindings share one type, so only their position in the argument list
     * decides which field holds which; the same holds for order among the other arguments.
     */
    public UserFragmentMateSettingBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout2, @NonNull ImageView imageView2, @NonNull LayoutItemSettingOnlyBinding itemSettingBinding4, @NonNull LayoutItemSettingOnlyBinding itemSettingBinding5, @NonNull LayoutItemSettingOnlyBinding itemSettingBinding6, @NonNull TextView textView2) {
        this.rootLayout = linearLayout;
        this.constraintLayout = constraintLayout2;
        this.frameLayout = frameLayout2;
        this.imageView = imageView2;
        // Nested item bindings are kept as bindings, so their views are reached through each one
        // rather than directly.
        this.itemSettingBinding = itemSettingBinding4;
        this.itemSettingBinding2 = itemSettingBinding5;
        this.itemSettingBinding3 = itemSettingBinding6;
        this.textView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is read between the outer and inner trace begin calls; reading it earlier or
        // later does not change the result because the field is final.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        LinearLayout linearLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/UserFragmentMateSettingBinding");
        return linearLayout;
    }
}
