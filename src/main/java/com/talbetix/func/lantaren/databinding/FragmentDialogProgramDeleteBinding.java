/*
 * Inflates or wraps the fragment_dialog_program_delete layout, a FrameLayout root holding two
 * required GradientColorTextView children found by R.id.delete and R.id.cancel. bind checks delete
 * first, then cancel, and passes them to the constructor in that order.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbetix.soulu.common.widget.GradientColorTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class FragmentDialogProgramDeleteBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Found by R.id.delete. It shares a type with cancelText, so only argument order tells the two
     * apart.
     */
    @NonNull
    public final GradientColorTextView confirmText;

    /**
     * Found by R.id.cancel, an ID name that FragmentDialogMicMenuBinding also looks up in its own
     * layout.
     */
    @NonNull
    public final GradientColorTextView cancelText;

    public FragmentDialogProgramDeleteBinding(@NonNull FrameLayout rootLayout,
            @NonNull GradientColorTextView confirmText, @NonNull GradientColorTextView cancelText) {
        this.rootLayout = rootLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDialogProgramDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached root, with no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogProgramDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dialog_program_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogProgramDeleteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both IDs are missing, the error names delete, because the search stops at the
            // first failed lookup.
            id = R.id.delete;
            GradientColorTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancel;
            GradientColorTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both children are found.
            return new FragmentDialogProgramDeleteBinding((FrameLayout) rootView, confirmText, cancelText);
        }
        // Reached only through the break, with id holding the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
