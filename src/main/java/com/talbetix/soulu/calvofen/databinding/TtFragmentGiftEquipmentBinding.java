/*
 * Binds the gift equipment fragment layout: a ConstraintLayout root holding a plain View and a
 * RecyclerView, both required. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and call bind. bind looks up R.id.view, then R.id.recycler_view, and stops at
 * the first one that is absent. getRoot reads the root through getRootLayout, which gives callers
 * the ConstraintLayout type without a cast.
 */
package com.talbetix.soulu.calvofen.databinding;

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

public final class TtFragmentGiftEquipmentBinding implements ViewBinding {
    @NonNull
    public final View view;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TtFragmentGiftEquipmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        // Both methods return the same stored object. Because both trace under the name getRoot,
        // this call opens a second getRoot trace inside the first.
        ConstraintLayout constraintLayout = getRootLayout();
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        return constraintLayout;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/TtFragmentGiftEquipmentBinding");
        return this.rootLayout;
    }

    @NonNull
    public static TtFragmentGiftEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtFragmentGiftEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tt_fragment_gift_equipment, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtFragmentGiftEquipmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Declared as View, so any widget type under this id is accepted. Only its absence
            // fails binding.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // R.id.recycler_view is searched only after R.id.view is found. The result must be a
            // RecyclerView or a subclass, or the inferred cast throws.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new TtFragmentGiftEquipmentBinding((ConstraintLayout) rootView, view, recyclerView);
        }
        // If view is present but recycler_view is not, id still holds R.id.recycler_view here and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
