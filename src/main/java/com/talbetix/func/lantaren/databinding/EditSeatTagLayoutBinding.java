/*
 * Builds typed access to the edit_seat_tag_layout layout: a ConstraintLayout root and four
 * required children, namely a label, an EditText input, an icon and a count TextView. Each child
 * is found under the ID spelled like its field name. bind refuses to build the binding unless all
 * four are present.
 */
package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.talbetix.soulu.R;

public final class EditSeatTagLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * tagLabel and tagCountText are both TextViews, so the constructor tells them apart only by
     * position.
     */
    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final EditText tagInput;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView tagCountText;

    public EditSeatTagLayoutBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView tagLabel, @NonNull EditText tagInput, @NonNull ImageView tagIcon,
            @NonNull TextView tagCountText) {
        this.rootLayout = rootLayout;
        this.tagLabel = tagLabel;
        this.tagInput = tagInput;
        this.tagIcon = tagIcon;
        this.tagCountText = tagCountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditSeatTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor given LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditSeatTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the inflated root itself, which is what bind
        // expects to receive.
        View root = inflater.inflate(R.layout.edit_seat_tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditSeatTagLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tag_input is absent, id is R.id.tag_input at the break, and tag_icon and
            // tag_count_text are not searched.
            id = R.id.tag_label;
            TextView tagLabel = ViewBindings.findChildViewById(rootView, id);
            if (tagLabel == null) {
                break missingId;
            }

            id = R.id.tag_input;
            EditText tagInput = ViewBindings.findChildViewById(rootView, id);
            if (tagInput == null) {
                break missingId;
            }

            id = R.id.tag_icon;
            ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
            if (tagIcon == null) {
                break missingId;
            }

            id = R.id.tag_count_text;
            TextView tagCountText = ViewBindings.findChildViewById(rootView, id);
            if (tagCountText == null) {
                break missingId;
            }

            // Constructed only when all four lookups succeed. The ConstraintLayout cast is the
            // last step.
            return new EditSeatTagLayoutBinding((ConstraintLayout) rootView, tagLabel, tagInput, tagIcon, tagCountText);
        }
        // getResourceName yields the package:type/entry string, which is appended to the fixed
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
