package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * View binding with a RelativeLayout root and one image view for the gift animation.
 */
public final class DialogAccostGiftAnimaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivGiftAnime;

    /**
     * The root comes first, then the animation image.
     */
    public DialogAccostGiftAnimaBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AppCompatImageView ivGiftAnime) {
        this.rootView = rootView;
        this.ivGiftAnime = ivGiftAnime;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs, each begin closed by its end, wrap the return.
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        TraceLog.begin("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        TraceLog.end("getRoot", "com/talbetix/soulu/common/databinding/DialogAccostGiftAnimaBinding");
        return rootView;
    }
}
