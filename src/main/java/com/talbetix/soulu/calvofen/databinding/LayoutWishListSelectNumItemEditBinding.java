/*
 * Binds the wish-list number-edit layout, giving typed access to its ConstraintLayout root and one
 * required EditText. Both inflate overloads inflate the layout without attaching it, add it to a
 * parent only when asked, and then hand it to bind. bind is the only place the child is checked.
 * The constructor stores whatever it is given without checks.
 */
package com.talbetix.soulu.calvofen.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class LayoutWishListSelectNumItemEditBinding implements ViewBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutWishListSelectNumItemEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EditText editText) {
        this.rootLayout = constraintLayout;
        this.editText = editText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        ConstraintLayout constraintLayout = this.rootLayout;
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/calvofen/databinding/LayoutWishListSelectNumItemEditBinding");
        return constraintLayout;
    }

    @NonNull
    public static LayoutWishListSelectNumItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWishListSelectNumItemEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with false only lets the parent shape the root's layout params. Any
        // adding happens on the next line, so bind runs on the same view whether or not it was
        // attached.
        View root = inflater.inflate(R.layout.layout_wish_list_select_num_item_edit, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, otherwise this call
            // throws NullPointerException. If bind then fails, the root stays attached to the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWishListSelectNumItemEditBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path with id still
        // holding the resource id that was not found. findChildViewById searches the root's
        // descendants, not the root itself. Its result is cast to EditText by inference, so a view
        // of another type under this id throws ClassCastException rather than the missing-view
        // error.
        missingId: {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            return new LayoutWishListSelectNumItemEditBinding((ConstraintLayout) rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
