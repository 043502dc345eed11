/*
 * Binds the delete_seat_tag_layout layout under a ConstraintLayout root. bind requires four child
 * IDs but keeps only two: tagText comes from bg_btn_cancel and descText from bg_btn_confirm.
 * delete_seat_content and delete_seat_title must be present for the bind to succeed but are not
 * stored. inflate always ends in bind, so both paths apply the same checks.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class DeleteSeatTagLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tagText;

    /**
     * The two TextView parameters can be swapped without a compile error, so keep this order
     * matching the call in bind.
     */
    public DeleteSeatTagLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tagText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.tagText = tagText;
        this.descText = descText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DeleteSeatTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteSeatTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a non-null parent only provides layout params.
        View root = inflater.inflate(R.layout.delete_seat_tag_layout, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteSeatTagLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_btn_cancel;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.bg_btn_confirm;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.delete_seat_content;
            // The result is checked only for null and then dropped. Removing delete_seat_content
            // from the layout still makes bind throw.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.delete_seat_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            return new DeleteSeatTagLayoutBinding((ConstraintLayout) rootView, tagText, descText);
        }
        // For example, if delete_seat_title is absent, id holds its ID, and the message ends with
        // that resource's full name even though no field refers to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
