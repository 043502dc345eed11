/*
 * Binds the select-people popup layout, whose root is a ConstraintLayout containing a
 * RecyclerView. The inflate overloads inflate the layout, attach it by addView only when asked,
 * and then call bind. bind requires the recycler_view child to exist before it builds the binding.
 * getRoot returns the stored ConstraintLayout after logging two nested TraceLog enter and exit
 * pairs.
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

public final class TtPopupSelectPeopleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the layout is stored in a field; the binding exposes the root alone.
     */
    public TtPopupSelectPeopleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        TraceLog.enter("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        TraceLog.exit("getRoot", "com/talbetix/soulu/calvofen/databinding/TtPopupSelectPeopleBinding");
        return this.rootView;
    }

    @NonNull
    public static TtPopupSelectPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TtPopupSelectPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater lets the parent supply layout parameters without attaching
        // the view. The explicit addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.tt_popup_select_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TtPopupSelectPeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recycler_view is the only required child, so it is the only ID the exception message
            // can name.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new TtPopupSelectPeopleBinding((ConstraintLayout) rootView, recyclerView);
        }
        // The full resource name of the missing ID is appended to the message before the
        // NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
