package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root here is the SweetRefreshRecyclerView itself, holding a RecyclerView and a
 * SmartRefreshLayout. getRoot returns that root typed as a plain View.
 */
public final class SweetRefreshRecyclerviewBinding implements ViewBinding {
    @NonNull
    public final SweetRefreshRecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public SweetRefreshRecyclerviewBinding(@NonNull SweetRefreshRecyclerView rootView,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Only one begin and end pair here, unlike the doubled pairs in the other bindings.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding");
        return rootView;
    }

}
