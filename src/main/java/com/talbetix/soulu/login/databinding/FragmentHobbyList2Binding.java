/*
 * Binds the fragment_hobby_list2 layout, keeping its ConstraintLayout root and a RecyclerView
 * found under the id list. inflate builds the tree and passes it to bind, whose single lookup
 * either succeeds and constructs the binding or throws naming list.
 */
package com.talbetix.soulu.login.databinding;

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

public final class FragmentHobbyList2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from the view with id list; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView hobbyList;

    public FragmentHobbyList2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hobbyList) {
        this.rootView = rootView;
        this.hobbyList = hobbyList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The trace calls are paired and bracket nothing but the return.
        TraceLog.beginTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        TraceLog.beginTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        TraceLog.endTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        TraceLog.endTrace("getRoot","com/haflla/soulu/login/databinding/FragmentHobbyList2Binding");
        return rootView;
    }

    @NonNull
    public static FragmentHobbyList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHobbyList2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_hobby_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHobbyList2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so any failure here is reported as list.
            id = R.id.list;
            RecyclerView hobbyList = ViewBindings.findChildViewById(rootView, id);
            if (hobbyList == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new FragmentHobbyList2Binding((ConstraintLayout) rootView, hobbyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
