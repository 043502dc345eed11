/*
 * Wraps the fragment_gift_series layout, whose root view is itself the RecyclerView. bind does no
 * child lookups and so never throws for a missing id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentGiftSeriesBinding implements ViewBinding {
    /**
     * Holds the layout root. When built by bind, secondaryList references this same RecyclerView.
     */
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    public FragmentGiftSeriesBinding(@NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        // The root returned is primaryList, since the list is the whole layout.
        RecyclerView recyclerView = this.primaryList;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentGiftSeriesBinding");
        return recyclerView;
    }

    @NonNull
    public static FragmentGiftSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGiftSeriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the RecyclerView root, not the parent. parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gift_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGiftSeriesBinding bind(@NonNull View rootView) {
        // Both constructor arguments are the same cast of rootView, so a root of any other type
        // fails with ClassCastException.
        return new FragmentGiftSeriesBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
