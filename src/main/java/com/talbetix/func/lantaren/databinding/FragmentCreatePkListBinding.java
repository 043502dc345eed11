/*
 * Inflates or wraps the fragment_create_pk_list layout, a LinearLayout root with one required
 * RecyclerView found by R.id.recycle_view. bind is the only place that performs the lookup, and a
 * missing list ends in a NullPointerException naming that ID.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentCreatePkListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Looked up by R.id.recycle_view. No adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView pkList;

    public FragmentCreatePkListBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView pkList) {
        this.rootLayout = rootLayout;
        this.pkList = pkList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCreatePkListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: a detached root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreatePkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_pk_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attaching. The manual addView appends the root after
            // parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreatePkListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycle_view;
            RecyclerView pkList = ViewBindings.findChildViewById(rootView, id);
            if (pkList == null) {
                break missingId;
            }

            // Built only when the list was found. The cast of the root to LinearLayout comes after
            // that.
            return new FragmentCreatePkListBinding((LinearLayout) rootView, pkList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
