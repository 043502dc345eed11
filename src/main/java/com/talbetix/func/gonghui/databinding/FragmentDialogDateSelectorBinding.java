/*
 * Binds fragment_dialog_date_selector: a ConstraintLayout root with a WheelPicker and two text
 * views. bind resolves picker, tv_cancel and tv_confirm in that order and constructs the binding
 * only if all three exist. Otherwise it throws a NullPointerException carrying the resource name
 * of the first one missing.
 */
package com.talbetix.func.gonghui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbetix.ui_component.widget.wheelPicker.WheelPicker;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogDateSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WheelPicker picker;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;

    public FragmentDialogDateSelectorBinding(@NonNull ConstraintLayout rootLayout, @NonNull WheelPicker picker, @NonNull TextView titleText, @NonNull TextView confirmText) {
        this.rootLayout = rootLayout;
        this.picker = picker;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false lets parent shape the root's layout params yet
        // keeps the root as the return value. attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dialog_date_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogDateSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Because id is updated before each lookup, a missing tv_confirm with the other two
        // present produces a message naming tv_confirm.
        missingId: {
            id = R.id.picker;
            WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            // The titleText field is filled from the view with ID tv_cancel, so that ID and this
            // field must stay paired.
            id = R.id.tv_cancel;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentDialogDateSelectorBinding((ConstraintLayout) rootView, picker, titleText, confirmText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
