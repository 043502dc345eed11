package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;

/**
 * The root is a SweetSimpleRecyclerView, holding one RecyclerView child. It is built only through
 * the constructor.
 */
public final class SweetSimpleRecyclerviewBinding implements ViewBinding {
    @NonNull
    public final SweetSimpleRecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public SweetSimpleRecyclerviewBinding(@NonNull SweetSimpleRecyclerView rootView,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // A single begin and end pair surrounds the return of the stored root.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SweetSimpleRecyclerviewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SweetSimpleRecyclerviewBinding");
        return rootView;
    }

}
