/*
 * Binds the gift player fragment layout: a ConstraintLayout root with six required children. These
 * are an end-animation ConstraintLayout, a SvgaView, an ImageView, two RecyclerViews and a
 * VideoGiftView. The inflate overloads inflate the root, optionally attach it, and call bind. bind
 * checks the children in a fixed order and builds the binding only when all six are present. The
 * constructor stores each argument without checks.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtFragmentGiftPlayerBinding implements ViewBinding {
    /**
     * Looked up under R.id.end_anima among the root's descendants. It is always a different view
     * from rootLayout, because the lookup never tests the root itself.
     */
    @NonNull
    public final ConstraintLayout endAnima;
    @NonNull
    public final SvgaView svgaView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * list and bottomRecycler are both RecyclerViews, told apart only by their ids, R.id.list and
     * R.id.bottom_recycler.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView bottomRecycler;
    @NonNull
    public final VideoGiftView videoGiftView;

    /**
     * The first ConstraintLayout parameter becomes rootLayout and the second becomes
     * endAnima; swapping them still compiles.
     */
    public TtFragmentGiftPlayerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout endAnima, @NonNull SvgaView svgaView, @NonNull ImageView imageView, @NonNull RecyclerView list, @NonNull RecyclerView bottomRecycler, @NonNull VideoGiftView videoGiftView) {
        this.rootLayout = constraintLayout;
        this.endAnima = endAnima;
        this.svgaView = svgaView;
        this.imageView = imageView;
        this.list = list;
        this.bottomRecycler = bottomRecycler;
        this.videoGiftView = videoGiftView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftPlayerBinding");
        return constraintLayout;
    }

    @NonNull
    public static TtFragmentGiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtFragmentGiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation. Attaching is a
        // separate step, so bind works the same on an attached or detached root.
        View root = inflater.inflate(R.layout.tt_fragment_gift_player, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. If bind
            // then fails, the root stays in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtFragmentGiftPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.end_anima;
            // This is the first lookup. If end_anima is missing, no other child is searched and
            // the message names end_anima.
            ConstraintLayout endAnima = ViewBindings.findChildViewById(rootView, id);
            if (endAnima == null) {
                break missingId;
            }

            id = R.id.svga_view;
            // SvgaView is a custom type, so R.id.svga_view must be that class or a subclass.
            // Otherwise the inferred cast throws ClassCastException rather than the missing-view
            // error.
            SvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.bottom_recycler;
            RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bottomRecycler == null) {
                break missingId;
            }

            id = R.id.video_gift_view;
            // VideoGiftView is a custom type, and it is looked up last. It is therefore reported
            // missing only when the five views before it exist.
            VideoGiftView videoGiftView = ViewBindings.findChildViewById(rootView, id);
            if (videoGiftView == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. list must come before bottomRecycler,
            // and since both are RecyclerViews, swapping them compiles but exchanges the fields.
            return new TtFragmentGiftPlayerBinding((ConstraintLayout) rootView, endAnima, svgaView, imageView, list, bottomRecycler, videoGiftView);
        }
        // For example, with end_anima and svga_view found but image_view absent, id holds
        // R.id.image_view here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
