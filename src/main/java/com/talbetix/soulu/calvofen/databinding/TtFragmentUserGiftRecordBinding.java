/*
 * Binds the user gift record fragment layout: a ConstraintLayout root with a required RecyclerView
 * and a required SwipeRefreshLayout. The inflate overloads inflate without attaching, optionally
 * add the root to a parent, and then call bind. bind looks up the RecyclerView first, then the
 * SwipeRefreshLayout, and throws a NullPointerException naming the first one missing.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class TtFragmentUserGiftRecordBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Both children are looked up from the root on their own, at any depth. Binding does not
     * depend on whether the RecyclerView sits inside the SwipeRefreshLayout or beside it.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TtFragmentUserGiftRecordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentUserGiftRecordBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentUserGiftRecordBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentUserGiftRecordBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentUserGiftRecordBinding");
        return constraintLayout;
    }

    @NonNull
    public static TtFragmentUserGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtFragmentUserGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only supplies layout params. The root is attached, if at all, in
        // the next step.
        View root = inflater.inflate(R.layout.tt_fragment_user_gift_record, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here. If bind
            // fails afterwards, the root stays attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtFragmentUserGiftRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            // This is searched only once recycler_view is found. The view must be a
            // SwipeRefreshLayout or a subclass, or the inferred cast throws ClassCastException.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new TtFragmentUserGiftRecordBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout);
        }
        // For example, with recycler_view found and swipe_refresh_layout absent, id holds
        // R.id.swipe_refresh_layout and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
