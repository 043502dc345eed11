/*
 * Gives typed access to the age range dialog layout: two wheel pickers, two text views and the
 * root. Callers either call inflate, which builds the view tree and passes it to bind, or call
 * bind on a tree they already have. bind looks up the four required children in a fixed order and
 * throws on the first one that is absent, so a returned binding always has every field set. The
 * object keeps only final references into that one tree and holds no other state.
 */
package com.talbetix.soulu.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

import com.talbetix.ui_component.widget.wheelPicker.WheelPicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

/**
 * Holds the views of the age range dialog layout: a wheel picker for each end of the range, the
 * pick button (minText, tv_confirm) and the close button (maxText, tv_cancel).
 */
public final class DialogFragmentAgeRangeBinding implements ViewBinding {

    @NonNull
    public final TextView maxText;

    /**
     * Holds the view with id picker_min, as bind assigns it.
     */
    @NonNull
    public final WheelPicker maxPicker;

    @NonNull
    public final TextView minText;

    /**
     * Holds the view with id picker_max, as bind assigns it.
     */
    @NonNull
    public final WheelPicker minPicker;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * In the shown code only bind calls this, and only after all four lookups succeed, so along
     * that path no argument is null.
     */
    public DialogFragmentAgeRangeBinding(@NonNull ConstraintLayout rootLayout, @NonNull WheelPicker minPicker, @NonNull WheelPicker maxPicker, @NonNull TextView minText, @NonNull TextView maxText) {
        this.rootLayout = rootLayout;
        this.minPicker = minPicker;
        this.maxPicker = maxPicker;
        this.minText = minText;
        this.maxText = maxText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // The root is returned between two nested begin/end trace pairs that use the same method
        // and class labels.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/home/databinding/DialogFragmentAgeRangeBinding");
        return constraintLayout;
    }

    @NonNull
    public static DialogFragmentAgeRangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree: there is no parent, so no layout params come from one and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentAgeRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent, while the attach itself is done by hand below.
        View root = inflater.inflate(R.layout.dialog_fragment_age_range, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentAgeRangeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so breaking out leaves id on the first absent
        // view; with picker_max found and picker_min absent, id ends as picker_min and the
        // remaining lookups never run.
        missingId: {
            id = R.id.picker_max;
            WheelPicker minPicker = ViewBindings.findChildViewById(rootView, id);
            if (minPicker == null) {
                break missingId;
            }

            id = R.id.picker_min;
            WheelPicker maxPicker = ViewBindings.findChildViewById(rootView, id);
            if (maxPicker == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView minText = ViewBindings.findChildViewById(rootView, id);
            if (minText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogFragmentAgeRangeBinding((ConstraintLayout) rootView, minPicker, maxPicker, minText, maxText);
        }
        // getResourceName turns the numeric id into its full resource name, ending in
        // id/picker_min in the example above, so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
