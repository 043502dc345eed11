package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.SvgaView;
import com.talbetix.soulu.calvofen.widght.VideoGiftView;

/**
 * Binding for the gift player fragment. It pairs an SvgaView and a VideoGiftView with an image and
 * two lists under one root.
 */
public final class TtFragmentGiftPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final VideoGiftView videoGiftView;

    /**
     * The first ConstraintLayout parameter becomes rootLayout and the second becomes
     * constraintLayout2; swapping them still compiles.
     */
    public TtFragmentGiftPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull SvgaView svgaView, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull VideoGiftView videoGiftView) {
        this.rootLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.svgaView = svgaView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.videoGiftView = videoGiftView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The nested trace pairs must stay balanced, with each begin matched by one end before the
        // return.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        return constraintLayout;
    }
}
