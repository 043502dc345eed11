/*
 * Wraps the fragment_normal_gift layout, whose root view is the RecyclerView itself. bind only
 * casts that root, so it cannot raise a missing-id error.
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

public final class FragmentNormalGiftBinding implements ViewBinding {
    /**
     * The layout root. When built by bind, secondaryList points at this same instance.
     */
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;

    public FragmentNormalGiftBinding(@NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentNormalGiftBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentNormalGiftBinding");
        // Returns primaryList because the RecyclerView is the entire layout.
        RecyclerView recyclerView = this.primaryList;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentNormalGiftBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentNormalGiftBinding");
        return recyclerView;
    }

    @NonNull
    public static FragmentNormalGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the RecyclerView rather than the parent, and
        // that is what bind casts. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_normal_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNormalGiftBinding bind(@NonNull View rootView) {
        // One cast of rootView is passed twice, so both fields are the same object. A root of
        // another type throws ClassCastException.
        return new FragmentNormalGiftBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
