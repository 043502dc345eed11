package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a reward gift item: a LinearLayout root holding one image and one label.
 */
public final class ItemRewardGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ItemRewardGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        // The root is the LinearLayout handed to the constructor. Nothing is inflated or looked up
        // here.
        LinearLayout linearLayout = rootView;
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/user/databinding/ItemRewardGiftBinding");
        return linearLayout;
    }
}
