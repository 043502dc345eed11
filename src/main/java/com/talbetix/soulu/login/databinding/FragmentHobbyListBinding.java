/*
 * Binds the fragment_hobby_list layout: a ConstraintLayout root and a RecyclerView taken from the
 * id list. Inflation and binding follow one path, inflate then bind, and bind either returns the
 * completed binding or throws an exception carrying the resource name of list.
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

public final class FragmentHobbyListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the list view itself; bind sets nothing on it.
     */
    @NonNull
    public final RecyclerView hobbyList;

    public FragmentHobbyListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hobbyList) {
        this.rootView = rootView;
        this.hobbyList = hobbyList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Nested begin and end pairs around returning the root.
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        TraceLog.beginTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        TraceLog.endTrace("getRoot","com/talbetix/soulu/login/databinding/FragmentHobbyListBinding");
        return rootView;
    }

    @NonNull
    public static FragmentHobbyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHobbyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; when attachToParent is true it must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.fragment_hobby_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHobbyListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            // A missing list view leaves hobbyList null and breaks out to the throw below.
            RecyclerView hobbyList = ViewBindings.findChildViewById(rootView, id);
            if (hobbyList == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws.
            return new FragmentHobbyListBinding((ConstraintLayout) rootView, hobbyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
