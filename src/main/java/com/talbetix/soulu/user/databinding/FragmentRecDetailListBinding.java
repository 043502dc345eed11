package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;

/**
 * Binds a detail list screen: top and bottom FrameLayouts, a middle LinearLayout, a refreshable
 * list and two texts under a LinearLayout root.
 */
public final class FragmentRecDetailListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final SweetRefreshRecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The order is root, bottom container, middle layout, list, top container, title, subtitle.
     * The bottom container comes before the top one, so the two FrameLayouts are easy to swap by
     * mistake.
     */
    public FragmentRecDetailListBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull SweetRefreshRecyclerView sweetRefreshRecyclerView, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.bottomContainer = frameLayout;
        this.middleLayout = linearLayout2;
        this.recyclerView = sweetRefreshRecyclerView;
        this.topContainer = frameLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The nested trace pairs must stay balanced; the root returned is the outer LinearLayout.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        LinearLayout linearLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentRecDetailListBinding");
        return linearLayout;
    }
}
