/*
 * Inflates or wraps the layout_price_picker tree and holds its ConstraintLayout root plus one
 * WheelPicker child. inflate creates the views and passes them to bind. bind finds the picker by
 * id and fails with a NullPointerException naming that id if it is absent. The constructor just
 * stores the two references.
 */
package com.talbetix.soulu.user.databinding;

import android.view.View;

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

public final class LayoutPricePickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Resolved by bind from R.id.picker.
     */
    @NonNull
    public final WheelPicker picker;

    public LayoutPricePickerBinding(@NonNull ConstraintLayout layout, @NonNull WheelPicker picker) {
        this.rootLayout = layout;
        this.picker = picker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Opens and closes two nested trace sections, then returns the stored root.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPricePickerBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPricePickerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPricePickerBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/user/databinding/LayoutPricePickerBinding");
        return this.rootLayout;
    }

    @NonNull
    public static LayoutPricePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPricePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated layout's own root
        // rather than the parent. When attachToParent is true, the root is added afterwards, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_price_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPricePickerBinding bind(@NonNull View rootView) {
        int id;
        // There is one required child. id names it so the error path can report it by resource
        // name.
        missingId: {
            id = R.id.picker;
            WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutPricePickerBinding((ConstraintLayout) rootView, picker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
