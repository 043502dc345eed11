/*
 * Binds the activity_personanl_signature layout to a RecyclerView, two TextViews and the
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves the
 * three ids in order and returns a filled holder, or throws when one is absent.
 */
package com.talbetix.soulu.login.databinding;

import android.view.View;
import android.widget.TextView;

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

public final class ActivityPersonanlSignatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by id recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by id bt_save and typed as a plain TextView.
     */
    @NonNull
    public final TextView btSave;

    /**
     * Found by id skip_tv.
     */
    @NonNull
    public final TextView skipTv;

    public ActivityPersonanlSignatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView btSave,
            @NonNull TextView skipTv) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.btSave = btSave;
        this.skipTv = skipTv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
TraceLog.beginTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
TraceLog.endTrace("getRoot", "com/talbetix/soulu/login/databinding/ActivityPersonanlSignatureBinding");
        return rootView;
    }

    @NonNull
    public static ActivityPersonanlSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonanlSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is lent to the inflater for layout params only; the attach step is separate.
        View root = inflater.inflate(R.layout.activity_personanl_signature, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonanlSignatureBinding bind(@NonNull View rootView) {
        // Set before each search so the failure path knows which view was absent.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // Returns null when no child of the root, at any depth, has this id, which triggers
            // the break.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.bt_save;
            TextView btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.skip_tv;
            TextView skipTv = ViewBindings.findChildViewById(rootView, id);
            if (skipTv == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the layout root is another
            // type.
            return new ActivityPersonanlSignatureBinding((ConstraintLayout) rootView, recyclerView, btSave, skipTv);
        }
        // Readable package:type/entry name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
