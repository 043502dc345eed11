/*
 * Binds the fragment_me_honor layout, keeping its ConstraintLayout root and the RecyclerView with
 * id list as honorList. inflate builds the tree, and bind looks up that single child and throws
 * with its resource name if it is absent.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentMeHonorBinding implements ViewBinding {
    @NonNull
    public final RecyclerView honorList;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Stores the cast root and the list view found by bind.
     */
    public FragmentMeHonorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView honorList) {
        this.rootView = rootView;
        this.honorList = honorList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Two nested trace pairs close before the root is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        ConstraintLayout constraintLayout = this.rootView;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/FragmentMeHonorBinding");
        return constraintLayout;
    }

    @NonNull
    public static FragmentMeHonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeHonorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the ConstraintLayout root that bind needs.
        // addView afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_me_honor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeHonorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single lookup still stores id first, so a break leaves it naming list for the
            // message below.
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root other than a ConstraintLayout causes ClassCastException here.
            return new FragmentMeHonorBinding((ConstraintLayout) rootView, recyclerView);
        }
        // Converts the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
