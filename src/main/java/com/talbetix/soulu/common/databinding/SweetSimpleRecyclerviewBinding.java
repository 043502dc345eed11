/*
 * Binds the sweet_simple_recyclerview layout, which is inflated directly into a
 * SweetSimpleRecyclerView parent. inflate requires that parent, attaches the inflated views to it,
 * and binds the parent itself, so rootView is the parent. bind then finds the one RecyclerView by
 * recycler_view and throws a NullPointerException naming that id if it is absent.
 */
package com.talbetix.soulu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.soulu.common.widget.rvs.SweetSimpleRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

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
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/common/databinding/SweetSimpleRecyclerviewBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/common/databinding/SweetSimpleRecyclerviewBinding");
        return rootView;
    }

    @NonNull
    public static SweetSimpleRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the new views to parent, which is what lets bind find
        // recycler_view by searching from parent.
        inflater.inflate(R.layout.sweet_simple_recyclerview, parent);
        return bind(parent);
    }

    @NonNull
    public static SweetSimpleRecyclerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is the parent passed to inflate, so that parent must be a
            // SweetSimpleRecyclerView or this cast throws ClassCastException.
            return new SweetSimpleRecyclerviewBinding((SweetSimpleRecyclerView) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
