/*
 * Inflates or binds the item_information_sign layout and holds its two TextViews, a title and a
 * sign, under a ConstraintLayout root. inflate always ends in bind, which finds text_view first
 * and then text_view2, and passes them to the constructor in that order. A missing child stops the
 * lookup at that point and raises NullPointerException naming its id.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class ItemInformationSignBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from R.id.text_view.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Filled from R.id.text_view2.
     */
    @NonNull
    public final TextView tvSign;

    /**
     * The first TextView becomes tvTitle and the second tvSign. Both have the same type, so
     * order is the only thing telling them apart.
     */
    public ItemInformationSignBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView tvTitle, @NonNull TextView tvSign) {
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvSign = tvSign;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The two begin calls are matched by two end calls, so the trace is balanced when the root
        // is returned.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/ItemInformationSignBinding");
        return this.rootLayout;
    }

    @NonNull
    public static ItemInformationSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching; the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to parent only on request; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_information_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationSignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // text_view is checked first, so if both ids are missing the error names text_view,
            // not text_view2.
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which throws ClassCastException for any other
            // root type.
            return new ItemInformationSignBinding((ConstraintLayout) rootView, textView, textView2);
        }
        // Builds the error text from the resource name of the first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
