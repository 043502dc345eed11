/*
 * Binds the sweet_refresh_recyclerview layout, whose views are inflated directly into a
 * SweetRefreshRecyclerView parent. inflate requires that parent, inflates into it, and then calls
 * bind on the parent itself. As a result, the binding's rootView is the parent. recyclerView and
 * refreshLayout are found among the parent's descendants by the ids rv_main and srl, and bind
 * throws a NullPointerException naming whichever is missing first.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rv.SweetRefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SweetRefreshRecyclerviewBinding");
        return rootView;
    }

    @NonNull
    public static SweetRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent throw a NullPointerException with the message
        // parent before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so they become parent's
        // descendants and bind can find them from parent.
        inflater.inflate(R.layout.sweet_refresh_recyclerview, parent);
        // Binding parent means parent must be a SweetRefreshRecyclerView, or the cast in bind
        // throws ClassCastException.
        return bind(parent);
    }

    @NonNull
    public static SweetRefreshRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        // If rv_main is found but srl is not, id is R.id.srl at the break, and the message names
        // srl.
        missingId: {
            id = R.id.rv_main;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new SweetRefreshRecyclerviewBinding((SweetRefreshRecyclerView) rootView, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
